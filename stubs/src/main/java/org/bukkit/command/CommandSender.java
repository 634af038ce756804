// Stand-in for the server API (Bukkit 1.8.8): whoever runs a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String node);

	String getName();
}
