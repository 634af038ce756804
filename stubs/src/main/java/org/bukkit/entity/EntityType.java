// Stand-in for the server API (Bukkit 1.8.8): kinds of entity.
package org.bukkit.entity;

public enum EntityType {
	VILLAGER
}
