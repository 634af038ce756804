/*
 * Builds a 45-slot chest menu of 31 outfits and lets a player wear an outfit they already own or
 * buy one with coins. openOutfitMenu fills the menu using the player's permissions, the shop
 * config (prices) and the players config (coin balance), then opens it for that player.
 * onInventoryClick handles clicks in any inventory titled "Outfit Selector". The two methods are
 * linked only by item material and exact coloured display name, so a name changed in one must be
 * changed in the other. Ownership flags and balances are stored in the players config under
 * "<player name>.<key>", and the constructor must set the static plugin field before either method
 * runs.
 */
package me.DalnoDex.Chistmas;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Registered as an event listener so that onInventoryClick receives inventory clicks.
 * openOutfitMenu is static and needs no instance, but it still reads the static plugin field that
 * only the constructor sets.
 */
public class Gui implements Listener{
	/**
	 * Shared by the static menu builder and the instance click handler. It is assigned only in the
	 * constructor, so both methods depend on at least one Gui having been constructed before they
	 * read a config through it.
	 */
	static Main plugin;

	/**
	 * Each construction overwrites the static field, so every menu and every click uses the Main
	 * passed to the most recent construction.
	 */
	public Gui(Main plugin) {
		Gui.plugin = plugin;
	}

	/**
	 * Fills and opens the outfit menu for p, then returns that same inventory. Every outfit slot
	 * follows one pattern: create the item, set its display name, then write a lore. A player who
	 * has the outfit's permission node gets a two-line lore (name, "Permission: YES!"). Anyone
	 * else gets a three-line lore that adds "Price: <cost>" from Shop.<Key>.Cost. The permission
	 * affects only this lore. The click handler never checks it and decides by the owned flag in
	 * the players config.
	 */
	public static Inventory openOutfitMenu(Player p) {
		// 45 slots make five rows of nine. Outfits fill slots 0 to 30, slots 31 to 42 stay empty,
		// slot 43 shows the balance and slot 44 holds the remove-armor pane. onInventoryClick
		// strips the colour from this title and compares the text, so renaming it here cuts the
		// menu off from its handler.
		Inventory inv = Bukkit.createInventory(null, 45, ChatColor.AQUA + "Outfit Selector");
		// Durability 3 on a skull item selects the player-head variant, which is what lets
		// setOwner give the head a skin. The five head outfits fill slots 0 to 4 and are all
		// handled in the SKULL_ITEM branch of onInventoryClick.
		ItemStack red = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta redmeta = (SkullMeta) red.getItemMeta();
		redmeta.setOwner("ExampleHeadA");
		// The handler matches this exact red "Red Present" name. It tracks ownership under
		// "<name>.RedPresent" and wears the outfit with "of redpresent".
		redmeta.setDisplayName(ChatColor.RED + "Red Present");
		// Example: a player without outfit.redpresent, with Shop.RedPresent.Cost set to 250, sees
		// the lore lines "Red Present", "Permission: NO!" and "Price: 250". With the node they see
		// only the first two lines and no price.
		if (p.hasPermission("outfit.redpresent")) {
			redmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Red Present", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			redmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Red Present", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.RedPresent.Cost")}));
		}
		// The meta from getItemMeta is edited on its own and has to be written back with
		// setItemMeta. Without that step, the name and lore would not be on the item placed in the
		// slot.
		red.setItemMeta(redmeta);
		inv.setItem(0, red);
		// Slot 1 is a head named "Santa". It has the same red prefix as Red Present, so only the
		// text tells the two apart in the handler. Its flag key is Santa, its cost is
		// Shop.Santa.Cost and its wear command is "of santa".
		ItemStack santa = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta santameta = (SkullMeta) santa.getItemMeta();
		santameta.setOwner("ExampleHeadB");
		santameta.setDisplayName(ChatColor.RED + "Santa");
		if (p.hasPermission("outfit.santa")) {
			santameta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Santa", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			santameta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Santa", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Santa.Cost")}));
		}
		santa.setItemMeta(santameta);
		inv.setItem(1, santa);
		// Slot 2 is the green-named head. Its flag key is GreenPresent, its price comes from
		// Shop.GreenPresent.Cost and its wear command is "of greenpresent".
		ItemStack green = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta greenmeta = (SkullMeta) green.getItemMeta();
		greenmeta.setOwner("ExampleHeadC");
		greenmeta.setDisplayName(ChatColor.GREEN + "Green Present");
		if (p.hasPermission("outfit.greenpresent")) {
			greenmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Green Present", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			greenmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Green Present", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.GreenPresent.Cost")}));
		}
		green.setItemMeta(greenmeta);
		inv.setItem(2, green);
		// Slot 3 is the Snowman head, named in white. The handler compares against white
		// "SnowMan", but because it uses equalsIgnoreCase the different letter case still matches.
		// Flag key Snowman, wear command "of snowman".
		ItemStack snowman = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta snowmanmeta = (SkullMeta) snowman.getItemMeta();
		snowmanmeta.setOwner("ExampleHeadD");
		snowmanmeta.setDisplayName(ChatColor.WHITE + "Snowman");
		if (p.hasPermission("outfit.snowman")) {
			snowmanmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Snowman", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			snowmanmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Snowman", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Snowman.Cost")}));
		}
		snowman.setItemMeta(snowmanmeta);
		inv.setItem(3, snowman);
		// Slot 4 has the white name "Red And White Present". Its cost and owned flag both use the
		// key RedandWhite, its permission node is outfit.redwhitepresent and its wear command is
		// "of redwhitepresent".
		ItemStack RedWhitePresent = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta RedWhitePresentmeta = (SkullMeta) RedWhitePresent.getItemMeta();
		RedWhitePresentmeta.setOwner("ExampleHeadE");
		RedWhitePresentmeta.setDisplayName(ChatColor.WHITE + "Red And White Present");
		if (p.hasPermission("outfit.redwhitepresent")) {
			RedWhitePresentmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Red And White Present", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			RedWhitePresentmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Red And White Present", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.RedandWhite.Cost")}));
		}
		RedWhitePresent.setItemMeta(RedWhitePresentmeta);
		inv.setItem(4, RedWhitePresent);
		// From slot 5 on, most outfits are leather chestplates dyed with
		// LeatherArmorMeta.setColor. The dye is only for looks, because the handler selects by
		// material LEATHER_CHESTPLATE and then by display name. Slot 5 is Enderman: flag key
		// Enderman, wear command "of enderman".
		ItemStack EnderMan = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta EnderManmeta = (LeatherArmorMeta) EnderMan.getItemMeta();
		EnderManmeta.setColor(Color.BLACK);
		EnderManmeta.setDisplayName(ChatColor.GRAY + "Enderman");
		if (p.hasPermission("outfit.enderman")) {
			EnderManmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Enderman", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			EnderManmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Enderman", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Enderman.Cost")}));
		}
		EnderMan.setItemMeta(EnderManmeta);
		inv.setItem(5, EnderMan);
		// Slot 6 is the gray-dyed Golem chestplate. Flag key Golem, cost Shop.Golem.Cost, wear
		// command "of golem".
		ItemStack Golem = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Golemmeta = (LeatherArmorMeta) Golem.getItemMeta();
		Golemmeta.setColor(Color.GRAY);
		Golemmeta.setDisplayName(ChatColor.GRAY + "Golem");
		if (p.hasPermission("outfit.golem")) {
			Golemmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Golem", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Golemmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Golem", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Golem.Cost")}));
		}
		Golem.setItemMeta(Golemmeta);
		inv.setItem(6, Golem);
		// Slot 7 is Wither, dyed black like Enderman and Lava Slime. Only the gray name "Wither"
		// sets it apart. Flag key Wither, wear command "of wither".
		ItemStack Wither = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta WitherMeta = (LeatherArmorMeta) Wither.getItemMeta();
		WitherMeta.setColor(Color.BLACK);
		WitherMeta.setDisplayName(ChatColor.GRAY + "Wither");
		if (p.hasPermission("outfit.wither")) {
			WitherMeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Wither", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			WitherMeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Wither", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Wither.Cost")}));
		}
		Wither.setItemMeta(WitherMeta);
		inv.setItem(7, Wither);
		// Slot 8 is Witch, dyed purple like Zombie Pigman, Villager, Ender Pearl and Note. The
		// handler tells these apart by name only. Flag key Witch, wear command "of witch".
		ItemStack Witch = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Witchmeta = (LeatherArmorMeta) Witch.getItemMeta();
		Witchmeta.setColor(Color.PURPLE);
		Witchmeta.setDisplayName(ChatColor.GRAY + "Witch");
		if (p.hasPermission("outfit.witch")) {
			Witchmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Witch", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Witchmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Witch", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Witch.Cost")}));
		}
		Witch.setItemMeta(Witchmeta);
		inv.setItem(8, Witch);
		// Slot 9 is Blaze, with a red dye and a red name. Flag key Blaze, cost Shop.Blaze.Cost,
		// wear command "of blaze".
		ItemStack Blaze = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Blazemeta = (LeatherArmorMeta) Blaze.getItemMeta();
		Blazemeta.setColor(Color.RED);
		Blazemeta.setDisplayName(ChatColor.RED + "Blaze");
		if (p.hasPermission("outfit.blaze")) {
			Blazemeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Blaze", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Blazemeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Blaze", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Blaze.Cost")}));
		}
		Blaze.setItemMeta(Blazemeta);
		inv.setItem(9, Blaze);
		// Slot 10 has the red name "Lava Slime". The config key is LavaSlime for both cost and
		// flag, the permission node is outfit.lavaslime, and the wear command is the shorter "of
		// lava".
		ItemStack Lava = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta LavaSlimemeta = (LeatherArmorMeta) Lava.getItemMeta();
		LavaSlimemeta.setColor(Color.BLACK);
		LavaSlimemeta.setDisplayName(ChatColor.RED + "Lava Slime");
		if (p.hasPermission("outfit.lavaslime")) {
			LavaSlimemeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Lava Slime", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			LavaSlimemeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Lava Slime", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.LavaSlime.Cost")}));
		}
		Lava.setItemMeta(LavaSlimemeta);
		inv.setItem(10, Lava);
		// Slot 11 is Penguin, white dye and white name. Flag key Penguin, wear command "of
		// penguin".
		ItemStack Penguin = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Penguinmeta = (LeatherArmorMeta) Penguin.getItemMeta();
		Penguinmeta.setColor(Color.WHITE);
		Penguinmeta.setDisplayName(ChatColor.WHITE + "Penguin");
		if (p.hasPermission("outfit.penguin")) {
			Penguinmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Penguin", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Penguinmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Penguin", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Penguin.Cost")}));
		}
		Penguin.setItemMeta(Penguinmeta);
		inv.setItem(11, Penguin);
		// Slot 12's display name is "Zombie Pigman", while its lore reads "Zombie Pig". The
		// handler matches the display name, uses the key ZombiePig for cost and flag, and wears
		// the outfit with "of undead".
		ItemStack ZombiePig = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta ZombiePigmeta = (LeatherArmorMeta) ZombiePig.getItemMeta();
		ZombiePigmeta.setColor(Color.PURPLE);
		ZombiePigmeta.setDisplayName(ChatColor.RED + "Zombie Pigman");
		if (p.hasPermission("outfit.zombiepig")) {
			ZombiePigmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Zombie Pig", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			ZombiePigmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Zombie Pig", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.ZombiePig.Cost")}));
		}
		ZombiePig.setItemMeta(ZombiePigmeta);
		inv.setItem(12, ZombiePig);

		// Slot 13 is the maroon Pig. The handler's comparison covers the whole name, so gray "Pig"
		// never matches red "Zombie Pigman". Flag key Pig, wear command "of pig".
		ItemStack Pig = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Pigmeta = (LeatherArmorMeta) Pig.getItemMeta();
		Pigmeta.setColor(Color.MAROON);
		Pigmeta.setDisplayName(ChatColor.GRAY + "Pig");
		if (p.hasPermission("outfit.pig")) {
			Pigmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Pig", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Pigmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Pig", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Pig.Cost")}));
		}
		Pig.setItemMeta(Pigmeta);
		inv.setItem(13, Pig);
		// Slot 14 is the purple-dyed Villager with a gray name. It is kept apart from "Angry
		// Villager" only by the full-text comparison. Flag key Villager, wear command "of
		// villager".
		ItemStack Villager = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Villagermeta = (LeatherArmorMeta) Villager.getItemMeta();
		Villagermeta.setColor(Color.PURPLE);
		Villagermeta.setDisplayName(ChatColor.GRAY + "Villager");
		if (p.hasPermission("outfit.villager")) {
			Villagermeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Villager", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Villagermeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Villager", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Villager.Cost")}));
		}
		Villager.setItemMeta(Villagermeta);
		inv.setItem(14, Villager);
		// Slot 15 is Slime, with a lime dye but a dark green name. The handler has to compare
		// DARK_GREEN + "Slime", not anything derived from the dye. Flag key Slime, wear command
		// "of slime".
		ItemStack Slime = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Slimemeta = (LeatherArmorMeta) Slime.getItemMeta();
		Slimemeta.setColor(Color.LIME);
		Slimemeta.setDisplayName(ChatColor.DARK_GREEN + "Slime");
		if (p.hasPermission("outfit.slime")) {
			Slimemeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Slime", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Slimemeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Slime", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Slime.Cost")}));
		}
		Slime.setItemMeta(Slimemeta);
		inv.setItem(15, Slime);
		// Slot 16 is Squid, with an aqua dye and a dark aqua name. Flag key Squid, wear command
		// "of squid".
		ItemStack Squid = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Squidmeta = (LeatherArmorMeta) Squid.getItemMeta();
		Squidmeta.setColor(Color.AQUA);
		Squidmeta.setDisplayName(ChatColor.DARK_AQUA + "Squid");
		if (p.hasPermission("outfit.squid")) {
			Squidmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Squid", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Squidmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Squid", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Squid.Cost")}));
		}
		Squid.setItemMeta(Squidmeta);
		inv.setItem(16, Squid);
		// Slot 17 is Creeper, with a green dye and a green name. Flag key Creeper, wear command
		// "of creeper".
		ItemStack Creeper = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Creepermeta = (LeatherArmorMeta) Creeper.getItemMeta();
		Creepermeta.setColor(Color.GREEN);
		Creepermeta.setDisplayName(ChatColor.GREEN + "Creeper");
		if (p.hasPermission("outfit.creeper")) {
			Creepermeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Creeper", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Creepermeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Creeper", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Creeper.Cost")}));
		}
		Creeper.setItemMeta(Creepermeta);
		inv.setItem(17, Creeper);
		// Slot 18 is Chicken, white dye with a gray name. Flag key Chicken, wear command "of
		// chicken".
		ItemStack Chicken = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Chickenmeta = (LeatherArmorMeta) Chicken.getItemMeta();
		Chickenmeta.setColor(Color.WHITE);
		Chickenmeta.setDisplayName(ChatColor.GRAY + "Chicken");
		if (p.hasPermission("outfit.chicken")) {
			Chickenmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Chicken", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Chickenmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Chicken", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Chicken.Cost")}));
		}
		Chicken.setItemMeta(Chickenmeta);
		inv.setItem(18, Chicken);
		// Slot 19 is the gray "Angry Villager" with a fuchsia dye. Key AngryVillager, permission
		// node outfit.angryvillager, wear command "of angry".
		ItemStack angvill = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta angvillmeta = (LeatherArmorMeta) angvill.getItemMeta();
		angvillmeta.setColor(Color.FUCHSIA);
		angvillmeta.setDisplayName(ChatColor.GRAY + "Angry Villager");
		if (p.hasPermission("outfit.angryvillager")) {
			angvillmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Angry Villager", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			angvillmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Angry Villager", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.AngryVillager.Cost")}));
		}
		angvill.setItemMeta(angvillmeta);
		inv.setItem(19, angvill);
		// Slot 20 is Zombie. Its dark green name has the same prefix as Slime, so the two differ
		// only by text. Flag key Zombie, wear command "of zombie".
		ItemStack Zombie = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Zombiemeta = (LeatherArmorMeta) Zombie.getItemMeta();
		Zombiemeta.setColor(Color.GREEN);
		Zombiemeta.setDisplayName(ChatColor.DARK_GREEN + "Zombie");
		if (p.hasPermission("outfit.zombie")) {
			Zombiemeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Zombie", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Zombiemeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Zombie", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Zombie.Cost")}));
		}
		Zombie.setItemMeta(Zombiemeta);
		inv.setItem(20, Zombie);
		// Slot 21 is Wolf, gray dye like Golem, told apart by name. Flag key Wolf, wear command
		// "of wolf".
		ItemStack Wolf = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Wolfmeta = (LeatherArmorMeta) Wolf.getItemMeta();
		Wolfmeta.setColor(Color.GRAY);
		Wolfmeta.setDisplayName(ChatColor.GRAY + "Wolf");
		if (p.hasPermission("outfit.wolf")) {
			Wolfmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Wolf", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Wolfmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Wolf", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Wolf.Cost")}));
		}
		Wolf.setItemMeta(Wolfmeta);
		inv.setItem(21, Wolf);
		// Slot 22 is the only gold chestplate, so it uses plain ItemMeta with no dye. The handler
		// deals with it in a separate GOLD_CHESTPLATE branch. Key Astronaut, wear command "of
		// astronaut".
		ItemStack as = new ItemStack(Material.GOLD_CHESTPLATE, 1);
		ItemMeta asmeta = as.getItemMeta();
		asmeta.setDisplayName(ChatColor.GRAY + "Astronaut");
		if (p.hasPermission("outfit.astronaut")) {
			asmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Astronaut", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			asmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Astronaut", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Astronaut.Cost")}));
		}
		as.setItemMeta(asmeta);
		inv.setItem(22, as);
		// Slot 23's name wraps gray "Swag Boy" in "::" pairs with MAGIC formatting, and adds a
		// WHITE code before the closing pair. The handler rebuilds exactly the same code sequence
		// to compare, so any change to these codes must be copied there. Key SwagBoy, wear command
		// "of swagboy".
		ItemStack ds = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta dsmeta = (LeatherArmorMeta) ds.getItemMeta();
		dsmeta.setColor(Color.NAVY);
		dsmeta.setDisplayName(ChatColor.MAGIC + "::" + ChatColor.GRAY + "Swag Boy" + ChatColor.WHITE + ChatColor.MAGIC + "::");
		if (p.hasPermission("outfit.swagboy")) {
			dsmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Swag Boy", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			dsmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Swag Boy", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.SwagBoy.Cost")}));
		}
		ds.setItemMeta(dsmeta);
		inv.setItem(23, ds);
		// Slot 24 has the red name "SuperHero". Its permission node is outfit.superhero and its
		// wear command is "of superhero", but its cost and owned flag use the key Superman.
		ItemStack sh = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta shmeta = (LeatherArmorMeta) sh.getItemMeta();
		shmeta.setColor(Color.RED);
		shmeta.setDisplayName(ChatColor.RED + "SuperHero");
		if (p.hasPermission("outfit.superhero")) {
			shmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "SuperHero", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			shmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "SuperHero", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Superman.Cost")}));
		}
		sh.setItemMeta(shmeta);
		inv.setItem(24, sh);
		// Slot 25 is Spiderman, red dye and red name like SuperHero and TNT; the text alone
		// separates them. Flag key Spiderman, wear command "of spiderman".
		ItemStack sp = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta spmeta = (LeatherArmorMeta) sp.getItemMeta();
		spmeta.setColor(Color.RED);
		spmeta.setDisplayName(ChatColor.RED + "Spiderman");
		if (p.hasPermission("outfit.spiderman")) {
			spmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Spiderman", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			spmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Spiderman", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Spiderman.Cost")}));
		}
		sp.setItemMeta(spmeta);
		inv.setItem(25, sp);
		// Slot 26 is TNT. Flag key TNT, cost Shop.TNT.Cost, wear command "of tnt".
		ItemStack tnt = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta tntmeta = (LeatherArmorMeta) tnt.getItemMeta();
		tntmeta.setColor(Color.RED);
		tntmeta.setDisplayName(ChatColor.RED + "TNT");
		if (p.hasPermission("outfit.tnt")) {
			tntmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "TNT", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			tntmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "TNT", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.TNT.Cost")}));
		}
		tnt.setItemMeta(tntmeta);
		inv.setItem(26, tnt);
		// Slot 27 has the light purple name "Ender Pearl". Its key is Enderpearl with a lower-case
		// p, its permission node is outfit.enderpearl and its wear command is "of enderpearl".
		ItemStack en = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta enmeta = (LeatherArmorMeta) en.getItemMeta();
		enmeta.setColor(Color.PURPLE);
		enmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Ender Pearl");
		if (p.hasPermission("outfit.enderpearl")) {
			enmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Ender Pearl", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			enmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Ender Pearl", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Enderpearl.Cost")}));
		}
		en.setItemMeta(enmeta);
		inv.setItem(27, en);
		// Slot 28 is Note, with the same light purple prefix as Ender Pearl. Flag key Note, wear
		// command "of note".
		ItemStack note = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta notemeta = (LeatherArmorMeta) note.getItemMeta();
		notemeta.setColor(Color.PURPLE);
		notemeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Note");
		if (p.hasPermission("outfit.note")) {
			notemeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Note", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			notemeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Note", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Note.Cost")}));
		}
		note.setItemMeta(notemeta);
		inv.setItem(28, note);
		// Slot 29 is Ghost, white dye and white name. Flag key Ghost, wear command "of ghost".
		ItemStack Ghost = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Ghostmeta = (LeatherArmorMeta) Ghost.getItemMeta();
		Ghostmeta.setColor(Color.WHITE);
		Ghostmeta.setDisplayName(ChatColor.WHITE + "Ghost");
		if (p.hasPermission("outfit.ghost")) {
			Ghostmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Ghost", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			Ghostmeta.setLore(Arrays.asList(new String[] { ChatColor.GRAY + "Ghost", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Ghost.Cost")}));
		}
		Ghost.setItemMeta(Ghostmeta);
		inv.setItem(29, Ghost);
		// Slot 30 is the last outfit: Builder, with an orange dye and a gold name. Flag key
		// Builder, wear command "of builder".
		ItemStack b = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta bmeta = (LeatherArmorMeta) b.getItemMeta();
		bmeta.setColor(Color.ORANGE);
		bmeta.setDisplayName(ChatColor.GOLD + "Builder");
		if (p.hasPermission("outfit.builder")) {
			bmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Builder", ChatColor.GRAY + "Permission: " + ChatColor.GREEN + ChatColor.BOLD + "YES!" }));
		} else {
			bmeta.setLore(Arrays.asList(
					new String[] { ChatColor.GRAY + "Builder", ChatColor.GRAY + "Permission: " + ChatColor.RED + ChatColor.BOLD + "NO!", ChatColor.GRAY + "Price: " + plugin.getShopConfig().getInt("Shop.Builder.Cost")}));
		}
		b.setItemMeta(bmeta);
		inv.setItem(30, b);
		// Slot 43 is an emerald showing the balance, read as text from "<name>.coins" in the
		// players config and displayed as stored. The handler has no EMERALD branch, so a click on
		// it is only cancelled.
		ItemStack Bal = new ItemStack(Material.EMERALD, 1);
		ItemMeta BalArmorMeta = Bal.getItemMeta();
		BalArmorMeta.setDisplayName(
				ChatColor.GRAY + "" + ChatColor.BOLD + "Coins: " + ChatColor.GOLD + ChatColor.BOLD + plugin.getPlayersConfig().getString(p.getName() + ".coins"));
		Bal.setItemMeta(BalArmorMeta);
		inv.setItem(43, Bal);
		// The menu is opened here while slot 44 is still empty, and opened again below once the
		// pane has been set.
		p.openInventory(inv);

		// Durability 14 makes the stained glass pane red. The handler recognises the pane only by
		// this material together with this exact red display name.
		ItemStack RemoveArmor = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
		ItemMeta RemoveArmorMeta = RemoveArmor.getItemMeta();
		RemoveArmorMeta.setDisplayName(ChatColor.RED + "Click On it And It Removes Your Armor!");
		RemoveArmor.setItemMeta(RemoveArmorMeta);
		inv.setItem(44, RemoveArmor);
		// This second open comes after slot 44 is filled, so the view shown to p includes the
		// remove-armor pane.
		p.openInventory(inv);

		// The returned inventory is the one already open for p, so callers can keep a reference to
		// it without opening it themselves.
		return inv;
	}

	/**
	 * Runs for every inventory click on the server and filters by title first. Inside the menu,
	 * every click is cancelled so items cannot be taken or moved. At most one action runs per
	 * click, because each branch tests a different material and coloured name. An owned outfit is
	 * worn by running "of <outfit>" as the player. An unowned one is bought only when the balance
	 * is strictly greater than its price.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) throws IOException {

		// The title test strips colour codes and ignores case, so any inventory titled "Outfit
		// Selector", whatever its colouring, is handled as this menu. Changing the title in
		// openOutfitMenu means changing this string too.
		if (!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Outfit Selector"))
			return;
		Player p = (Player) e.getWhoClicked();
		// Cancelling here, before the early return below, also stops clicks on empty slots from
		// placing or moving items in the menu.
		e.setCancelled(true);
		// Empty slots, air and items without a display name stop here. The branches below call
		// getDisplayName and rely on this hasDisplayName check having passed.
		if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			e.setCancelled(true);
			return;
		}
		// The balance and all 31 prices are read once per click, before the clicked item is known.
		// Each purchase branch below works from C and its own cost variable.
		Integer C = plugin.getPlayersConfig().getInt(p.getName() + ".coins");
		// Mapping of cost variables to shop keys: K RedPresent, M Santa, T Pig, B GreenPresent, A
		// Snowman, D RedandWhite, E ZombiePig, F Enderman, G Golem, H Wither, I Witch, J Blaze, L
		// LavaSlime, N Penguin, O Villager, P Slime, Q Squid, R Creeper, S Chicken, V
		// AngryVillager, X Zombie, Y Wolf.
		Integer K = plugin.getShopConfig().getInt("Shop.RedPresent.Cost");
		Integer M = plugin.getShopConfig().getInt("Shop.Santa.Cost");
		Integer T = plugin.getShopConfig().getInt("Shop.Pig.Cost");
		Integer B = plugin.getShopConfig().getInt("Shop.GreenPresent.Cost");
		Integer A = plugin.getShopConfig().getInt("Shop.Snowman.Cost");
		Integer D = plugin.getShopConfig().getInt("Shop.RedandWhite.Cost");
		Integer E = plugin.getShopConfig().getInt("Shop.ZombiePig.Cost");
		Integer F = plugin.getShopConfig().getInt("Shop.Enderman.Cost");
		Integer G = plugin.getShopConfig().getInt("Shop.Golem.Cost");
		Integer H = plugin.getShopConfig().getInt("Shop.Wither.Cost");
		Integer I = plugin.getShopConfig().getInt("Shop.Witch.Cost");
		Integer J = plugin.getShopConfig().getInt("Shop.Blaze.Cost");
		Integer L = plugin.getShopConfig().getInt("Shop.LavaSlime.Cost");
		Integer N = plugin.getShopConfig().getInt("Shop.Penguin.Cost");
		Integer O = plugin.getShopConfig().getInt("Shop.Villager.Cost");
		Integer P = plugin.getShopConfig().getInt("Shop.Slime.Cost");
		Integer Q = plugin.getShopConfig().getInt("Shop.Squid.Cost");
		Integer R = plugin.getShopConfig().getInt("Shop.Creeper.Cost");
		Integer S = plugin.getShopConfig().getInt("Shop.Chicken.Cost");
		Integer V = plugin.getShopConfig().getInt("Shop.AngryVillager.Cost");
		Integer X = plugin.getShopConfig().getInt("Shop.Zombie.Cost");
		Integer Y = plugin.getShopConfig().getInt("Shop.Wolf.Cost");
		// The two-letter names continue the mapping: Z Astronaut, AB SwagBoy, AC Superman (the
		// SuperHero item), AD Spiderman, AE TNT, AF Enderpearl, AG Note, AH Ghost, AI Builder.
		Integer Z = plugin.getShopConfig().getInt("Shop.Astronaut.Cost");
		Integer AB = plugin.getShopConfig().getInt("Shop.SwagBoy.Cost");
		Integer AC = plugin.getShopConfig().getInt("Shop.Superman.Cost");
		Integer AD = plugin.getShopConfig().getInt("Shop.Spiderman.Cost");
		Integer AE = plugin.getShopConfig().getInt("Shop.TNT.Cost");
		Integer AF = plugin.getShopConfig().getInt("Shop.Enderpearl.Cost");
		Integer AG = plugin.getShopConfig().getInt("Shop.Note.Cost");
		Integer AH = plugin.getShopConfig().getInt("Shop.Ghost.Cost");
		Integer AI = plugin.getShopConfig().getInt("Shop.Builder.Cost");

		// The remove-armor pane closes the menu first and then has the player run "of remove".
		// Unlike the outfit branches, it reads no coins and changes no config.
		if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Click On it And It Removes Your Armor!")) {
				e.getWhoClicked().closeInventory();
				p.performCommand("of remove");
				e.setCancelled(true);
			}
		}
		// The five head outfits from slots 0 to 4 are handled in this block. Each one is picked
		// out by its coloured name, because the material alone is the same for all five.
		if (e.getCurrentItem().getType() == Material.SKULL_ITEM) {
			// Every outfit branch has the same shape: close the menu, then check the owned flag
			// "<name>.<Key>". If the flag is 1, the outfit is worn. Otherwise the player tries to
			// buy it, which sets the flag, lowers the balance, saves and runs the shop's console
			// commands.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Red Present")) {
				// The menu is closed before any command runs, so what the command does is not
				// shown over an open menu, and a new menu can be opened afterwards.
				e.getWhoClicked().closeInventory();
				// Only a stored value of exactly 1 counts as owned. Any other value leads to the
				// purchase path below.
				if (plugin.getPlayersConfig().getInt(p.getName() + ".RedPresent") == 1) {
					// Both branches run the same command. Membership in plugin.AllowedState only
					// decides whether the name is removed from it afterwards.
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of redpresent");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of redpresent");
					}
				} else {
					// The balance must be strictly greater than the price. Example: with 300 coins
					// and a price of 250, 300 - 250 = 50 > 0, so the purchase goes ahead. With 250
					// coins, 0 is not greater than 0, so it is refused.
					if ((C - K) > 0) {
						// The %coins% value is read again from the players config before the new
						// balance is written, so the message shows the balance from before the
						// purchase. In the example above it would still say 300.
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						// Setting the flag to 1 makes the next click on this item take the owned
						// path above instead of charging again.
						plugin.getPlayersConfig().set(p.getName() + ".RedPresent", 1);
						// C - K is computed from the balance read at the top of the handler. In
						// the 300 and 250 example, 50 is stored as the new coins value.
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - K);
						// Both configs are written to disk here, so the flag and the new balance
						// survive a reload.
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						// The reward is the list of commands under Shop.RedPresent.Command. Buying
						// an outfit does not wear it; the player clicks again to run "of
						// redpresent".
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.RedPresent.Command");
						for (String cmd : cmdlist) {
							// Every "%player%" in a command is replaced by the buyer's name. For
							// example, "give %player% diamond 1" for a player named p1 becomes
							// "give p1 diamond 1". A command without the placeholder is passed on
							// unchanged.
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							// Each command is sent by the console sender, so it runs with console
							// authority rather than the player's permissions, in the order the
							// config lists them.
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						// When the balance is too low, only the Shop.MoneyNeeded message is sent;
						// coins, flags and files stay unchanged.
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Santa uses the same steps with flag key Santa, cost M from Shop.Santa.Cost, wear
			// command "of santa" and reward list Shop.Santa.Command.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Santa")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Santa") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of santa");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of santa");
					}
				} else {
					if ((C - M) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Santa", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - M);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Santa.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Green Present uses flag key GreenPresent, cost B, wear command "of greenpresent" and
			// reward list Shop.GreenPresent.Command.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Green Present")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".GreenPresent") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of greenpresent");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of greenpresent");
					}
				} else {
					if ((C - B) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".GreenPresent", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - B);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.GreenPresent.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Matches the white "Snowman" head from slot 3 despite the different letter case,
			// because the comparison is equalsIgnoreCase. Flag key Snowman, cost A, wear command
			// "of snowman".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "SnowMan")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Snowman") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of snowman");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of snowman");
					}
				} else {
					if ((C - A) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Snowman", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - A);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Snowman.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Red And White Present stores its flag under RedandWhite, is priced by D and is worn
			// with "of redwhitepresent".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "Red And White Present")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".RedandWhite") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of redwhitepresent");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of redwhitepresent");
					}
				} else {
					if ((C - D) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".RedandWhite", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - D);
						// This branch writes only the players config before running
						// Shop.RedandWhite.Command.
						plugin.savePlayersConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.RedandWhite.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
		}
		// The 25 dyed chestplates from slots 5 to 21 and 23 to 30 are handled in this block, each
		// picked out by its coloured name. The dye colour plays no part in the match.
		if (e.getCurrentItem().getType() == Material.LEATHER_CHESTPLATE) {
			// Enderman uses flag key Enderman, cost F, wear command "of enderman" and reward list
			// Shop.Enderman.Command.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Enderman")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Enderman") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of enderman");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of enderman");
					}
				} else {
					if ((C - F) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Enderman", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - F);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Enderman.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Golem uses flag key Golem, cost G, wear command "of golem".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Golem")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Golem") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of golem");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of golem");
					}
				} else {
					if ((C - G) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Golem", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - G);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Golem.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Wither uses flag key Wither, cost H, wear command "of wither".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Wither")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Wither") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of wither");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of wither");
					}
				} else {
					if ((C - H) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Wither", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - H);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Wither.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Witch uses flag key Witch, cost I, wear command "of witch".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Witch")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Witch") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of witch");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of witch");
					}
				} else {
					if ((C - I) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Witch", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - I);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Witch.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Blaze uses flag key Blaze, cost J, wear command "of blaze".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Blaze")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Blaze") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of blaze");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of blaze");
					}
				} else {
					if ((C - J) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Blaze", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - J);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Blaze.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Lava Slime stores its flag under LavaSlime, is priced by L, and is worn with the
			// short command "of lava".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Lava Slime")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".LavaSlime") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of lava");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of lava");
					}
				} else {
					if ((C - L) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".LavaSlime", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - L);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.LavaSlime.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Penguin uses flag key Penguin, cost N, wear command "of penguin".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "Penguin")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Penguin") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of penguin");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of penguin");
					}
				} else {
					if ((C - N) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Penguin", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - N);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Penguin.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Matches the display name "Zombie Pigman", not the lore text. The flag key is
			// ZombiePig, the cost is E and the wear command is "of undead".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Zombie Pigman")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".ZombiePig") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of undead");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of undead");
					}
				} else {
					if ((C - E) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".ZombiePig", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - E);
						// This branch writes only the players config before running
						// Shop.ZombiePig.Command.
						plugin.savePlayersConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.ZombiePig.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Pig uses flag key Pig, cost T, wear command "of pig". The whole-name comparison
			// keeps it separate from "Zombie Pigman".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Pig")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Pig") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of pig");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of pig");
					}
				} else {
					if ((C - T) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Pig", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - T);
						// This branch also writes only the players config before running
						// Shop.Pig.Command.
						plugin.savePlayersConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Pig.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Villager uses flag key Villager, cost O, wear command "of villager".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Villager")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Villager") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of villager");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of villager");
					}
				} else {
					if ((C - O) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Villager", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - O);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Villager.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Slime is compared with its dark green prefix. Flag key Slime, cost P, wear command
			// "of slime".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GREEN + "Slime")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Slime") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of slime");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of slime");
					}
				} else {
					if ((C - P) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Slime", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - P);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Slime.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Squid uses flag key Squid, cost Q, wear command "of squid".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_AQUA + "Squid")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Squid") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of squid");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of squid");
					}
				} else {
					if ((C - Q) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Squid", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - Q);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Squid.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Creeper uses flag key Creeper, cost R, wear command "of creeper".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Creeper")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Creeper") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of creeper");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of creeper");
					}
				} else {
					if ((C - R) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Creeper", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - R);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Creeper.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Chicken uses flag key Chicken, cost S, wear command "of chicken".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Chicken")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Chicken") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of chicken");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of chicken");
					}
				} else {
					if ((C - S) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Chicken", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - S);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Chicken.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Angry Villager stores its flag under AngryVillager, is priced by V and is worn with
			// "of angry".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Angry Villager")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".AngryVillager") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of angry");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of angry");
					}
				} else {
					if ((C - V) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".AngryVillager", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - V);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.AngryVillager.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Zombie shares the dark green prefix with Slime, so the two differ only by text. Flag
			// key Zombie, cost X, wear command "of zombie".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GREEN + "Zombie")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Zombie") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of zombie");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of zombie");
					}
				} else {
					if ((C - X) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Zombie", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - X);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Zombie.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Wolf uses flag key Wolf, cost Y, wear command "of wolf".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Wolf")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Wolf") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of wolf");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of wolf");
					}
				} else {
					if ((C - Y) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Wolf", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - Y);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Wolf.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// The expected name is rebuilt from the same MAGIC, GRAY and WHITE codes used in
			// openOutfitMenu, so the two sequences must stay identical. Flag key SwagBoy, cost AB,
			// wear command "of swagboy".
			if (e.getCurrentItem().getItemMeta().getDisplayName()
					.equalsIgnoreCase(ChatColor.MAGIC + "::" + ChatColor.GRAY + "Swag Boy" + ChatColor.WHITE + ChatColor.MAGIC + "::")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".SwagBoy") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of swagboy");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of swagboy");
					}
				} else {
					if ((C - AB) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".SwagBoy", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - AB);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.SwagBoy.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// SuperHero is worn with "of superhero", but its flag, cost AC and reward list all use
			// the key Superman.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "SuperHero")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Superman") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of superhero");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of superhero");
					}
				} else {
					if ((C - AC) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Superman", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - AC);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Superman.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Spiderman uses flag key Spiderman, cost AD, wear command "of spiderman".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Spiderman")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Spiderman") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of spiderman");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of spiderman");
					}
				} else {
					if ((C - AD) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Spiderman", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - AD);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Spiderman.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// TNT uses flag key TNT, cost AE, wear command "of tnt".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "TNT")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".TNT") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of tnt");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of tnt");
					}
				} else {
					if ((C - AE) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".TNT", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - AE);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.TNT.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Ender Pearl stores its flag under Enderpearl, is priced by AF and is worn with "of
			// enderpearl".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.LIGHT_PURPLE + "Ender Pearl")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Enderpearl") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of enderpearl");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of enderpearl");
					}
				} else {
					if ((C - AF) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Enderpearl", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - AF);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Enderpearl.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Note uses flag key Note, cost AG, wear command "of note".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.LIGHT_PURPLE + "Note")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Note") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of note");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of note");
					}
				} else {
					if ((C - AG) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Note", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - AG);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Note.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Ghost uses flag key Ghost, cost AH, wear command "of ghost".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "Ghost")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Ghost") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of ghost");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of ghost");
					}
				} else {
					if ((C - AH) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Ghost", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - AH);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Ghost.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
			// Builder is the last leather outfit: flag key Builder, cost AI, wear command "of
			// builder".
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Builder")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Builder") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of builder");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of builder");
					}
				} else {
					if ((C - AI) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Builder", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - AI);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Builder.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
		}
		// Only the Astronaut outfit in slot 22 is a gold chestplate, so this block holds a single
		// branch.
		if (e.getCurrentItem().getType() == Material.GOLD_CHESTPLATE) {
			// Astronaut uses flag key Astronaut, cost Z, wear command "of astronaut" and reward
			// list Shop.Astronaut.Command, following the same owned-or-buy steps as the other
			// outfits.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Astronaut")) {
				e.getWhoClicked().closeInventory();
				if (plugin.getPlayersConfig().getInt(p.getName() + ".Astronaut") == 1) {
					if (plugin.AllowedState.contains(p.getName())) {
						p.performCommand("of astronaut");
						plugin.AllowedState.remove(p.getName());
					} else {
						p.performCommand("of astronaut");
					}
				} else {
					if ((C - Z) > 0) {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								plugin.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(plugin.getPlayersConfig().getInt(p.getName() + ".coins")))));
						plugin.getPlayersConfig().set(p.getName() + ".Astronaut", 1);
						plugin.getPlayersConfig().set(p.getName() + ".coins", C - Z);
						plugin.savePlayersConfig();
						plugin.saveShopConfig();
						List<String> cmdlist = plugin.getShopConfig().getStringList("Shop.Astronaut.Command");
						for (String cmd : cmdlist) {
							if (cmd.contains("%player%")) {
								cmd = cmd.replace("%player%", p.getName());
							}
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
					} else {
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
					}
				}
			}
		}
	}
}
