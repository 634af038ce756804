// Stand-in for the server API (Bukkit 1.8.8): runs a command; false makes the server send the usage.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
