// Stand-in for the server API (Bukkit 1.8.8): a plain class in place of the Entity interface.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final int id;
	private Location location;
	private String customName;
	private boolean dead;

	protected Entity(int id, Location location) {
		this.id = id;
		this.location = location;
	}

	public int getEntityId() {
		return id;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to;
		return true;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
	}

	/** True once the entity has died or been removed. */
	public boolean isDead() {
		return dead;
	}

	public void remove() {
		dead = true;
	}
}
