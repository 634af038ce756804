// Stand-in for the server API (Bukkit 1.8.8): something that happened, handed to the listeners.
package org.bukkit.event;

public abstract class Event {
}
