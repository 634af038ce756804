// Stand-in for the server API (Bukkit 1.8.8): the materials the plug-in and its config name.
package org.bukkit;

public enum Material {
	AIR, ACACIA_FENCE_GATE, BIRCH_FENCE_GATE, CARPET, DARK_OAK_FENCE_GATE, EMERALD, GLASS, GOLD_BLOCK, GOLD_BOOTS,
	GOLD_CHESTPLATE, GOLD_LEGGINGS, GOLD_PLATE, IRON_TRAPDOOR, JUNGLE_FENCE_GATE, LEATHER_BOOTS, LEATHER_CHESTPLATE,
	LEATHER_HELMET, LEATHER_LEGGINGS, NETHER_STAR, SKULL_ITEM, SPRUCE_FENCE_GATE, STAINED_GLASS_PANE, TRAPPED_CHEST,
	WOOL;

	/** The material of that exact name, or null. */
	public static Material getMaterial(String name) {
		for (Material m : values()) {
			if (m.name().equals(name)) {
				return m;
			}
		}
		return null;
	}
}
