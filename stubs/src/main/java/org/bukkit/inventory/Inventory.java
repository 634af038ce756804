// Stand-in for the server API (Bukkit 1.8.8): a plain class in place of the Inventory interface.
package org.bukkit.inventory;

public class Inventory {
	private final String title;
	private final ItemStack[] items;

	public Inventory(String title, int size) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	/** The title shown above the slots. */
	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Whether a slot holds a stack equal to item, amount included. */
	public boolean contains(ItemStack item) {
		for (ItemStack i : items) {
			if (i != null && i.equals(item)) {
				return true;
			}
		}
		return false;
	}

	/** Puts each stack in the first empty slot; what does not fit is dropped. */
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			for (int i = 0; i < items.length; i++) {
				if (items[i] == null) {
					items[i] = stack;
					break;
				}
			}
		}
	}
}
