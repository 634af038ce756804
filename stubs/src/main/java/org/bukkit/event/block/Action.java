// Stand-in for the server API (Bukkit 1.8.8): how a player interacted.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
