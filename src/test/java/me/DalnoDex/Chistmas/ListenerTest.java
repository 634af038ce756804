/*
 * Checks the plug-in's event listeners through the harness. It covers the join item and
 * texture-pack offer, clickable signs, the outfit villager that is held in place and opens the
 * menu, particles shown while an outfit is worn, and the flight, jump and invisibility powers tied
 * to worn pieces. Most steps are console lines whose printed output is then searched.
 */
package me.DalnoDex.Chistmas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.jupiter.api.Test;

import me.DalnoDex.Chistmas.Villager.VillagerMoveEvent;

/** Joining, the join item, signs, the outfit villager and the outfit effects. */
class ListenerTest extends ServerHarness {

	@Test
	void joinGivesTheItemOnceAndItOpensTheMenu() throws IOException {
		// With Join on, the pack is offered, and with isdisabled set the disabled message is sent
		// as well.
		write("config.yml", "TexturePackOnjoin:\n  Join: true\n  Message:\n    isdisabled: true\n");
		String out = start("join Steve");
		assertTrue(out.contains("[Steve] (resource pack) offered"));
		assertTrue(out.contains("[Steve] ERROR! The TexturePack Hase been disabled"));
		Player steve = player("Steve");
		assertEquals(Material.NETHER_STAR, steve.getInventory().getItem(0).getType());
		// A second join of the same player must not hand out another star in the next slot.
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(steve));
		assertNull(steve.getInventory().getItem(1));
		assertTrue(run("Steve slot 0", "Steve use").contains("[Steve] (menu) opens \"Head/Outfit Selector\""));
	}

	@Test
	void signsAreMadeClickableOnlyWithPermission() throws IOException {
		write("playerscoins.yml", "Steve:\n  coins: 40\n");
		// Alex is not op, so his sign keeps its plain text and clicking it opens nothing.
		String out = start("join Alex", "Alex sign [Outfits]", "Alex click-sign 1");
		assertEquals("[Outfits]", ((Sign) Bukkit.getServer().getWorld().getSign(1).getState()).getLine(0));
		assertFalse(out.contains("(menu) opens"));
		// Signs are numbered in creation order, so signs 2 to 4 are Steve's. The lowercase
		// [outfits] is accepted and rewritten in colour.
		run("join Steve", "op Steve", "Steve sign [outfits]", "Steve sign [Of Coins]", "Steve sign [Of Remove]");
		assertEquals("§a[Outfits]", ((Sign) Bukkit.getServer().getWorld().getSign(2).getState()).getLine(0));
		assertTrue(run("Steve click-sign 2").contains("[Steve] (menu) opens \"Head/Outfit Selector\""));
		assertTrue(run("Steve click-sign 3").contains("[Steve] [Outfits] You have 40 coins."));
		run("Steve /of santa", "Steve click-sign 4");
		// The remove sign takes off the santa outfit that was just put on.
		assertNull(player("Steve").getInventory().getBoots());
	}

	@Test
	void outfitVillagerStaysPutOpensTheMenuAndOtherVillagersCannotTrade() throws IOException {
		final List<VillagerMoveEvent> moves = new ArrayList<VillagerMoveEvent>();
		String out = start("join Steve", "op Steve", "Steve /outfitvillager", "summon villager");
		// This recorder is registered after the start, so it counts only the moves made from here
		// on.
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onVillagerMove(VillagerMoveEvent e) {
				moves.add(e);
			}
		}, Main.getInstance());
		Entity villager = Bukkit.getServer().getWorld().getEntity(1);
		assertTrue(out.contains("[server] Villager #1 spawned"));
		assertEquals("§k::§c Outfits §f§k::", villager.getCustomName());
		Location spot = villager.getLocation();
		// Pushed away, the outfit villager is back on its spot after three ticks, with one
		// VillagerMoveEvent for each tick.
		villager.teleport(new Location(spot.getWorld(), 9, 9, 9));
		run("tick 3");
		assertEquals(spot, villager.getLocation());
		assertEquals(3, moves.size());
		// Once the villager is removed, further ticks raise no more events.
		villager.remove();
		run("tick 2");
		assertEquals(3, moves.size());
		assertTrue(run("Steve click-villager 1").contains("[Steve] (menu) opens \"Head/Outfit Selector\""));
		// Villager 2 is the plain summoned one: clicking it gives no trade and opens no menu.
		out = run("Steve click-villager 2");
		assertFalse(out.contains("(trade)"));
		assertFalse(out.contains("(menu)"));
	}

	@Test
	void everyOutfitShowsParticlesWhileWorn() throws IOException {
		start("join Steve", "op Steve");
		for (String word : CommandTest.OUTFITS) {
			assertTrue(run("Steve /of remove", "Steve /of " + word, "Steve move").contains("[Steve] (particles) "), word);
		}
		assertFalse(run("Steve /of remove", "Steve move").contains("(particles)"));
		// The Zombie boots emit 15 smoke particles, reported under PARTICLE_SMOKE, the Effect that
		// SMOKE_NORMAL maps to.
		assertTrue(run("Steve /of zombie", "Steve move").contains("[Steve] (particles) 15 x PARTICLE_SMOKE"));
	}

	@Test
	void outfitPowersFollowTheWornPieces() throws IOException {
		start("join Steve", "op Steve", "Steve /of superhero", "Steve move");
		// The superhero chestplate grants flight on the first move, and remove takes it away
		// again.
		assertTrue(player("Steve").getAllowFlight());
		run("Steve /of remove");
		assertFalse(player("Steve").getAllowFlight());
		assertTrue(run("Steve /of spiderman", "Steve move").contains("(potion) JUMP level 6"));
		run("Steve /of ghost");
		// Ghost invisibility comes from sneaking, not from moving.
		assertFalse(run("Steve move").contains("INVISIBILITY"));
		assertTrue(run("Steve sneak").contains("(potion) INVISIBILITY"));
	}
}
