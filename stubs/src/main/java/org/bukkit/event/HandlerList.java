// Stand-in for the server API (Bukkit 1.8.8): an event type's handlers. The stand-in's PluginManager keeps
// the handlers itself, so this list stays empty.
package org.bukkit.event;

public class HandlerList {
}
