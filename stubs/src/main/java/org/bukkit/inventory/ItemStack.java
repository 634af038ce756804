// Stand-in for the server API (Bukkit 1.8.8): a stack of items with its data value and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	/** A copy of the meta: LeatherArmorMeta for leather armour, SkullMeta for skulls, else ItemMeta. */
	public ItemMeta getItemMeta() {
		if (meta != null) {
			return meta.clone();
		}
		if (type.name().startsWith("LEATHER_")) {
			return new LeatherArmorMeta();
		}
		return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	/** Equal stacks have the same type, data value, amount and meta. */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) o;
		return type == other.type && durability == other.durability && amount == other.amount
				&& getItemMeta().equals(other.getItemMeta());
	}

	@Override
	public int hashCode() {
		return type.hashCode() * 31 + durability * 7 + amount;
	}

	/** The display name, type, data value and lore, as the stand-in prints a slot. */
	@Override
	public String toString() {
		ItemMeta m = getItemMeta();
		return (m.getDisplayName() == null ? "" : m.getDisplayName() + " ") + "(" + type
				+ (durability != 0 ? ":" + durability : "") + (amount != 1 ? " x" + amount : "") + ")"
				+ (m.getLore() == null ? "" : " " + m.getLore());
	}
}
