// Stand-in for the server API (Bukkit 1.8.8): a player clicked a slot of the chest menu open on the screen,
// or, past the menu's last slot, a slot of their own inventory below it.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player who;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player who, Inventory inventory, int slot) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return who;
	}

	/** The open menu (the top inventory). */
	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return slot < inventory.getSize() ? inventory.getItem(slot) : who.getInventory().getItem(slot - inventory.getSize());
	}

	/** The stand-in moves no items and uses none, so a cancelled click changes nothing. */
	public void setCancelled(boolean cancel) {
	}
}
