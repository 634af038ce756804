/*
 * Drives the /of command through console lines in the harness server and checks both the printed
 * chat and the saved YAML files. The tests cover enabling and stopping, help and list, the coin
 * balance, giving coins, reloading, dressing in each outfit, refusals without permission, removing
 * armour and the static coin helpers. A line such as "Steve /of ..." is typed by that player, a
 * bare "of ..." by the console, and "op Name" grants the rights the admin paths need.
 */
package me.DalnoDex.Chistmas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** The /of commands and the coin balance. */
class CommandTest extends ServerHarness {

	/**
	 * The 31 outfit words the command accepts. ListenerTest reuses this list, and its tail matches
	 * the end of the /of list reply.
	 */
	static final String[] OUTFITS = { "redpresent", "santa", "greenpresent", "snowman", "redwhitepresent", "enderman",
			"golem", "wither", "witch", "blaze", "lava", "undead", "pig", "penguin", "villager", "slime", "squid",
			"creeper", "chicken", "angry", "zombie", "wolf", "astronaut", "swagboy", "superhero", "spiderman", "tnt",
			"enderpearl", "note", "ghost", "builder" };

	@Test
	void enableWritesConfigAndStopSavesFilesAndResetsScoreboards() throws IOException {
		String out = start("join Steve");
		assertTrue(out.contains("Outfit Enabled!"));
		assertTrue(data("config.yml").isFile());
		out = run("stop");
		assertTrue(out.contains("Outfit Disabled!"));
		// Stopping resets each online player's scoreboard and writes the coin file, even though no
		// coins changed.
		assertTrue(out.contains("[Steve] (scoreboard)"));
		assertTrue(data("playerscoins.yml").isFile());
		// shop.yml is written with its defaults on enable, Santa costing 100 coins, the price
		// MenuTest relies on.
		assertEquals(100, yaml("shop.yml").getInt("Shop.Santa.Cost"));
	}

	@Test
	void helpAndListAnswerThePlayer() throws IOException {
		String out = start("join Steve", "Steve /of help");
		assertTrue(out.contains("[Steve] /of gui To Open the Gui!"));
		out = run("Steve /of list");
		assertTrue(out.contains("[Steve] spiderman, tnt, enderpearl, note, ghost, builder."));
	}

	@Test
	void coinsShowTheSavedBalance() throws IOException {
		write("playerscoins.yml", "Steve:\n  coins: 40\n");
		String out = start("join Steve", "Steve /of coins");
		assertTrue(out.contains("[Steve] (title) 40 Coins | is your balance"));
		assertTrue(out.contains("[Steve] [Outfits] You have 40 coins."));
		// Run from the console, which has no balance, the coins command must not throw out of its
		// handler.
		assertFalse(run("of coins").contains("internal error"));
	}

	@Test
	void addGivesCoinsToANamePrefixAKnownNameOrRefuses() throws IOException {
		write("playerscoins.yml", "Bob:\n  coins: 5\n");
		// "Alex" is not a player's name, only a prefix of the online Alexander, who is the one
		// that gets the coins.
		String out = start("join Steve", "op Steve", "join Alexander", "Steve /of add Alex 150");
		assertTrue(out.contains("[Steve] [Outfits] You Gave Player Alexander 150 Coins!"));
		assertTrue(out.contains("[Alexander] [Outfits] You were given 150 coins by @Console!"));
		// Bob is offline but saved, so his balance grows: 5 + 10 = 15.
		assertTrue(run("Steve /of add Bob 10").contains("You Gave Player Bob 10 Coins!"));
		// The offline name must match the saved key exactly, case included.
		assertTrue(run("Steve /of add bob 10").contains("bob Has Never Joined The Server!"));
		// A name that is neither online nor saved is refused and, as checked below, never written
		// to the file.
		assertTrue(run("Steve /of add Carl 10").contains("Carl Has Never Joined The Server!"));
		assertEquals(150, yaml("playerscoins.yml").getInt("Alexander.coins"));
		assertEquals(15, yaml("playerscoins.yml").getInt("Bob.coins"));
		assertFalse(yaml("playerscoins.yml").contains("Carl"));
		out = run("of add Alex 5", "of add Carl 5");
		// The console uses the same prefix match, so Alexander goes from 150 + 5 = 155.
		assertTrue(out.contains("[console] [Outfits] You Gave Player Alexander 5 Coins!"));
		assertTrue(out.contains("[console] [Outfits] Carl Has Never Joined The Server!"));
		assertEquals(155, yaml("playerscoins.yml").getInt("Alexander.coins"));
	}

	@Test
	void reloadRereadsTheFilesOnlyWithPermission() throws IOException {
		write("playerscoins.yml", "Steve:\n  coins: 40\n");
		// This first coins command reads the balance of 40 into memory before the file is
		// overwritten with 77.
		start("join Steve", "op Steve", "join Alex", "Steve /of coins");
		write("playerscoins.yml", "Steve:\n  coins: 77\n");
		String config = new String(Files.readAllBytes(data("config.yml").toPath()), StandardCharsets.UTF_8);
		write("config.yml", config.replace("You have &6%coins%", "Balance: &6%coins%"));
		// Until reload runs, the stale balance and the old message text stay in use.
		assertTrue(run("Steve /of coins").contains("You have 40 coins."));
		assertTrue(run("Alex /of reload").contains("You do not have permission to reload the config!"));
		assertTrue(run("Steve /of reload").contains("The Config Hase Been Reloaded!"));
		// After the reload, both the new balance and the edited config message show.
		assertTrue(run("Steve /of coins").contains("Balance: 77 coins."));
	}

	@Test
	void everyOutfitWordDressesThePlayer() throws IOException {
		// Broadcasting is switched on so that Alex sees each change Steve makes.
		write("config.yml", "use-broadcast: true\n");
		start("join Steve", "op Steve", "join Alex");
		for (String word : OUTFITS) {
			// Removing first makes each word start from bare armour, so every check reflects that
			// one outfit.
			String out = run("Steve /of remove", "Steve /of " + word);
			assertTrue(out.contains("[Steve] (title) "), word);
			assertTrue(out.contains("[Steve] (sound) "), word);
			assertTrue(out.contains("[Steve] [Outfits] You Have Been Transformed in a"), word);
			assertTrue(out.contains("[Alex] [Outfits] Steve is now a"), word);
			assertTrue(player("Steve").getInventory().getChestplate() != null, word);
		}
		assertTrue(run("Steve /of note").contains("(title) Note | You are now a Note!"));
	}

	@Test
	void outfitWithoutPermissionIsRefusedWithTheUsage() throws IOException {
		String out = start("join Alex", "Alex /of santa");
		assertTrue(out.contains("[Alex] [Outfits] Alex, you do not have permission for that outfit!"));
		assertTrue(out.contains("[Alex] /of help | list"));
		// A refused outfit puts no armour on.
		assertNull(player("Alex").getInventory().getBoots());
	}

	@Test
	void outfitWordsMatchAnywhereAndTheLastMatchWins() throws IOException {
		start("join Steve", "op Steve", "Steve /of santasnowman");
		// "santasnowman" contains both santa and snowman, and the Snowman boots are what stay on.
		// The next run shows that letters around a word, as in "xxsantaxx", do not stop a match.
		assertEquals("§fSnowman Boots", player("Steve").getInventory().getBoots().getItemMeta().getDisplayName());
		run("Steve /of xxsantaxx");
		assertEquals("§cSanta Boots", player("Steve").getInventory().getBoots().getItemMeta().getDisplayName());
	}

	@Test
	void removeClearsArmourOrSaysThereIsNone() throws IOException {
		start("join Steve", "op Steve", "Steve /of santa");
		assertTrue(run("Steve /of remove").contains("[Steve] Your outfit has been removed."));
		assertNull(player("Steve").getInventory().getHelmet());
		// With nothing worn, the second remove answers with the no-armour message instead.
		assertTrue(run("Steve /of remove").contains("[Steve] You are not wearing any armour."));
		assertFalse(run("of remove").contains("internal error"));
	}

	@Test
	void adminCommandsNeedTheirPermissions() throws IOException {
		// Alex was never made op, so neither the coin gift nor the villager spawn goes through.
		String out = start("join Alex", "Alex /of add Alex 100", "Alex /outfitvillager");
		assertFalse(out.contains("You Gave Player"));
		assertTrue(out.contains("[Alex] [Outfits] No permissions!"));
		assertFalse(out.contains("spawned"));
	}

	@Test
	void utilsChangeAndSaveTheBalance() throws IOException {
		start("join Steve");
		Player steve = player("Steve");
		// setCoins then addCoins gives 10 + 5 = 15, which is already in the file without a stop.
		Utils.setCoins(steve, 10);
		Utils.addCoins(steve, 5);
		assertEquals(15, yaml("playerscoins.yml").getInt("Steve.coins"));
	}
}
