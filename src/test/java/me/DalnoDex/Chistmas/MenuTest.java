/*
 * Walks the chest menus by clicking slot numbers. It covers the 27-slot selector with the balance,
 * the outfit shop where owned outfits are worn and unowned ones bought, the head shop with its
 * 45-slot confirm menus, and the remove pane. Purchases are checked in playerscoins.yml, where an
 * owned item is stored as 1 under the player's name. A "Could not pass" line in the output would
 * mean a listener threw, so clicks on the player's own items must never print it.
 */
package me.DalnoDex.Chistmas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

/** The chest menus: the selector, the outfit shop, the head shop and its confirm menus. */
class MenuTest extends ServerHarness {

	@Test
	void guiOpensTheSelectorWithTheBalance() throws IOException {
		write("playerscoins.yml", "Steve:\n  coins: 40\n");
		// "show" prints the contents of the menu that is open.
		String out = start("join Steve", "Steve /of gui", "Steve show");
		assertTrue(out.contains("[Steve] (menu) opens \"Head/Outfit Selector\", 27 slots"));
		assertTrue(out.contains("(menu) slot 13: Your Coin Stats (EMERALD) [Coins: 40]"));
		// Past the menu's 27 slots lies the player's own inventory, where an unnamed item is ignored.
		player("Steve").getInventory().setItem(1, new ItemStack(Material.GOLD_BLOCK));
		assertFalse(run("Steve click 28").contains("Could not pass"));
	}

	@Test
	void ownedOutfitIsWornUnownedIsBoughtWithEnoughCoins() throws IOException {
		write("playerscoins.yml", "Steve:\n  coins: 150\n");
		// Slot 15 of the selector leads to the outfit shop, where slot 1 is Santa, bought for 100:
		// 150 - 100 = 50.
		String out = start("join Steve", "op Steve", "Steve /of gui", "Steve click 15", "Steve click 1");
		assertTrue(out.contains("[Steve] [Outfits] Purchase complete! You had 150 coins."));
		assertTrue(out.contains("[Steve] [Server] Steve bought the Santa outfit!"));
		assertEquals(50, yaml("playerscoins.yml").getInt("Steve.coins"));
		assertEquals(1, yaml("playerscoins.yml").getInt("Steve.Santa"));
		// Buying does not dress the player; the next click on the now-owned outfit does.
		assertNull(player("Steve").getInventory().getBoots());
		assertTrue(run("Steve /of gui", "Steve click 15", "Steve click 1").contains("Transformed in a Santa Claus!"));
		// With 50 coins left, slot 0 is refused and the balance stays at 50.
		assertTrue(run("Steve /of gui", "Steve click 15", "Steve click 0").contains("You do not have enough coins for that."));
		assertEquals(50, yaml("playerscoins.yml").getInt("Steve.coins"));
		player("Steve").getInventory().setItem(1, new ItemStack(Material.LEATHER_CHESTPLATE));
		// A click at slot 46 with an unnamed chestplate in the player's inventory must not raise a
		// listener error.
		assertFalse(run("Steve /of gui", "Steve click 15", "Steve click 46").contains("Could not pass"));
	}

	@Test
	void aBalanceEqualToThePriceIsNotEnough() throws IOException {
		write("playerscoins.yml", "Steve:\n  coins: 100\n");
		// Santa costs exactly 100 and a balance of 100 is refused, so the balance has to exceed
		// the price.
		String out = start("join Steve", "op Steve", "Steve /of gui", "Steve click 15", "Steve click 1");
		assertTrue(out.contains("You do not have enough coins for that."));
		write("playerscoins.yml", "Steve:\n  coins: 50\n");
		// After reload reads the 50-coin balance, the same rule refuses the 50-coin Astronaut head
		// before any confirm menu opens.
		out = run("Steve /of reload", "Steve /of gui", "Steve click 11", "Steve click 10");
		assertTrue(out.contains("You do not have enough coins for that."));
		assertFalse(out.contains("Confirm"));
	}

	@Test
	void removePaneClearsTheOutfit() throws IOException {
		// Slot 44 of the outfit shop is the pane that takes the armour off.
		start("join Steve", "op Steve", "Steve /of santa", "Steve /of gui", "Steve click 15", "Steve click 44");
		assertNull(player("Steve").getInventory().getChestplate());
	}

	@Test
	void headShopWearsOwnedHeadsAndOpensTheConfirmMenu() throws IOException {
		// Both players own Witch1, but only Steve is made op.
		write("playerscoins.yml", "Steve:\n  coins: 100\n  Witch1: 1\nAlex:\n  Witch1: 1\n");
		String out = start("join Steve", "op Steve", "Steve /of gui", "Steve click 11", "Steve click 10");
		// Slot 10 of the head shop is the unowned Astronaut head, so its confirm menu opens.
		assertTrue(out.contains("[Steve] (menu) opens \"Confirm Astronaut Head\", 45 slots"));
		out = run("Steve /of gui", "Steve click 11", "Steve click 22", "Steve show");
		assertTrue(out.contains("[Steve] (menu) slot 13: Prinses Head (IRON_TRAPDOOR) [Price: 50]"));
		run("Steve /of gui", "Steve click 11", "Steve click 11");
		// The owned Witch1 at slot 11 is put on at once as a trapped-chest helmet.
		assertEquals(Material.TRAPPED_CHEST, player("Steve").getInventory().getHelmet().getType());
		out = run("join Alex", "Alex /of gui", "Alex click 11", "Alex click 11");
		// Owning Witch1 in the file is not enough: without the permission, Alex cannot wear it.
		assertTrue(out.contains("[Alex] [Outfits] You do not have permission to wear that head!"));
		assertNull(player("Alex").getInventory().getHelmet());
		// Alex has no coins, so slot 12 is refused.
		assertTrue(run("Alex /of gui", "Alex click 11", "Alex click 12").contains("You do not have enough coins for that."));
		player("Alex").getInventory().setItem(1, new ItemStack(Material.CARPET));
		assertFalse(run("Alex /of gui", "Alex click 11", "Alex click 46").contains("Could not pass"));
	}

	@Test
	void confirmYesBuysTheHeadAndCancelGoesBack() throws IOException {
		write("playerscoins.yml", "Steve:\n  coins: 100\n");
		// Slot 33 of the confirm menu cancels back to the selector, and nothing is printed after
		// it opens.
		String out = start("join Steve", "Steve /of gui", "Steve click 11", "Steve click 10", "Steve click 33");
		assertTrue(out.endsWith("[Steve] (menu) opens \"Head/Outfit Selector\", 27 slots\n"));
		player("Steve").getInventory().setItem(1, new ItemStack(Material.WOOL));
		// The click at 46 on the wool is ignored; slot 29 confirms the purchase: 100 - 50 = 50,
		// and AstronautHead is stored as owned.
		out = run("Steve /of gui", "Steve click 11", "Steve click 10", "Steve click 46", "Steve click 29");
		assertFalse(out.contains("Could not pass"));
		assertTrue(out.contains("[Steve] [Outfits] Purchase complete! You had 100 coins."));
		assertTrue(out.contains("[Steve] [Server] Steve bought the Astronaut Head!"));
		assertEquals(50, yaml("playerscoins.yml").getInt("Steve.coins"));
		assertEquals(1, yaml("playerscoins.yml").getInt("Steve.AstronautHead"));
	}

	@Test
	void onlyMenusTitledAsTheSelectorAreHandled() throws IOException {
		// Only the inventory title decides whether a click is handled. The same remove pane does
		// nothing in a chest titled "Chest", but works in one titled "OUTFIT selector" in red.
		start("join Steve", "op Steve", "Steve /of santa");
		ItemStack pane = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
		ItemMeta meta = pane.getItemMeta();
		meta.setDisplayName(ChatColor.RED + "Click On it And It Removes Your Armor!");
		pane.setItemMeta(meta);
		Inventory chest = Bukkit.createInventory(null, 9, "Chest");
		chest.setItem(0, pane);
		player("Steve").openInventory(chest);
		run("Steve click 0");
		assertNotNull(player("Steve").getInventory().getBoots());
		Inventory selector = Bukkit.createInventory(null, 9, ChatColor.RED + "OUTFIT selector");
		selector.setItem(0, pane);
		player("Steve").openInventory(selector);
		run("Steve click 0");
		assertNull(player("Steve").getInventory().getBoots());
	}
}
