// Stand-in for the server API (Bukkit 1.8.8): a player's 36 slots, held slot and four armour slots.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private final ItemStack[] armor = new ItemStack[4];
	private int heldSlot;

	public PlayerInventory() {
		super("Inventory", 36);
	}

	public ItemStack getBoots() {
		return armor[0];
	}

	public ItemStack getLeggings() {
		return armor[1];
	}

	public ItemStack getChestplate() {
		return armor[2];
	}

	public ItemStack getHelmet() {
		return armor[3];
	}

	public void setBoots(ItemStack item) {
		armor[0] = item;
	}

	public void setLeggings(ItemStack item) {
		armor[1] = item;
	}

	public void setChestplate(ItemStack item) {
		armor[2] = item;
	}

	public void setHelmet(ItemStack item) {
		armor[3] = item;
	}

	/** Boots, leggings, chestplate, helmet; null empties all four. */
	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < 4; i++) {
			armor[i] = items == null ? null : items[i];
		}
	}

	public int getHeldItemSlot() {
		return heldSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		return getItem(heldSlot);
	}
}
