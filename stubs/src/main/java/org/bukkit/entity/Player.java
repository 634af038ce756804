// Stand-in for the server API (Bukkit 1.8.8): a plain class in place of the Player interface. What the player
// would see or hear is printed with the player's name.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity implements CommandSender {
	private final Server server;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;
	private boolean allowFlight;
	private boolean sneaking;

	public Player(Server server, String name, Location location) {
		// Every player gets entity id 0 here, unlike a server, where each entity's id is unique.
		super(0, location);
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public boolean isOp() {
		return server.isOp(name);
	}

	/** An op has every node; no other node is granted to anyone. */
	public boolean hasPermission(String node) {
		// Only ops pass here; Bukkit also grants non-ops the nodes whose default is true, and can
		// deny a node to an op.
		return isOp();
	}

	public void sendMessage(String message) {
		server.show(name, message);
	}

	public void sendTitle(String title, String subtitle) {
		server.show(name, "(title) " + title + " | " + subtitle);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.show(name, "(sound) " + sound);
	}

	public void playEffect(Location location, Effect effect, int data) {
		server.show(name, "(effect) " + effect + " at " + location);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		server.show(name, "(potion) " + effect);
		return true;
	}

	public void setResourcePack(String url) {
		server.show(name, "(resource pack) offered " + url);
	}

	public void setScoreboard(Scoreboard scoreboard) {
		// The given scoreboard is ignored here, whereas Bukkit shows it to the player.
		server.show(name, "(scoreboard) a new, empty scoreboard");
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void updateInventory() {
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		server.show(name, "(menu) opens \"" + inventory.getName() + "\", " + inventory.getSize() + " slots");
	}

	/** The chest menu open on the player's screen, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void closeInventory() {
		if (openInventory != null) {
			openInventory = null;
			server.show(name, "(menu) closed");
		}
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		if (flight != allowFlight) {
			server.show(name, flight ? "(flight) may fly" : "(flight) may no longer fly");
		}
		allowFlight = flight;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneak) {
		sneaking = sneak;
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}
}
