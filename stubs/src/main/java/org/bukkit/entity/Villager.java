// Stand-in for the server API (Bukkit 1.8.8): a plain class in place of the Villager interface.
package org.bukkit.entity;

import org.bukkit.Location;

public class Villager extends Entity {

	public Villager(int id, Location location) {
		super(id, location);
	}

	public void resetMaxHealth() {
	}

	public void setMaximumNoDamageTicks(int ticks) {
	}
}
