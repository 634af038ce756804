// Stand-in for the server API (Bukkit 1.8.8): marks a class whose @EventHandler methods receive events.
package org.bukkit.event;

public interface Listener {
}
