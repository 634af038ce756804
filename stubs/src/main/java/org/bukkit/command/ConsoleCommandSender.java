// Stand-in for the server API (Bukkit 1.8.8): the server console, which holds every permission.
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
	private final Server server;

	public ConsoleCommandSender(Server server) {
		this.server = server;
	}

	public void sendMessage(String message) {
		server.show(getName(), message);
	}

	public boolean hasPermission(String node) {
		return true;
	}

	public String getName() {
		return "console";
	}
}
