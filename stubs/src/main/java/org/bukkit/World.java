// Stand-in for the server API (Bukkit 1.8.8): the one world, holding its players, entities and sign blocks.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class World {
	private final Server server;
	private final List<Entity> entities = new ArrayList<Entity>();
	private final List<Block> signs = new ArrayList<Block>();
	private final Spigot spigot = new Spigot();

	public World(Server server) {
		this.server = server;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public List<Player> getPlayers() {
		return new ArrayList<Player>(server.getOnlinePlayers());
	}

	/** Only villagers can be spawned here. */
	public Entity spawnEntity(Location loc, EntityType type) {
		if (type != EntityType.VILLAGER) {
			throw new UnsupportedOperationException("cannot spawn " + type);
		}
		Villager v = new Villager(entities.size() + 1, loc);
		entities.add(v);
		server.show("server", "Villager #" + v.getEntityId() + " spawned at " + loc);
		return v;
	}

	/** The entity numbered id (from 1), or null. */
	public Entity getEntity(int id) {
		return id >= 1 && id <= entities.size() ? entities.get(id - 1) : null;
	}

	/** Places a blank sign and returns its block, numbered from 1 in placing order. */
	public Block placeSign() {
		Block b = new Block(signs.size() + 1);
		signs.add(b);
		return b;
	}

	public Block getSign(int number) {
		return number >= 1 && number <= signs.size() ? signs.get(number - 1) : null;
	}

	public Spigot spigot() {
		return spigot;
	}

	public class Spigot {
		/** Shows particleCount particles of the effect around location to each player within radius blocks. */
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
				float offsetZ, float speed, int particleCount, int radius) {
			for (Player p : getPlayers()) {
				if (p.getLocation().distanceSquared(location) <= (double) radius * radius) {
					server.show(p.getName(), "(particles) " + particleCount + " x " + effect + " around " + location);
				}
			}
		}
	}
}
