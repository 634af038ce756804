// Stand-in for the server API (Bukkit 1.8.8): a command a plug-in declares in its plugin.yml.
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, List<String> aliases, Plugin owner) {
		super(name, usage, aliases);
		this.owner = owner;
	}

	/** The executor set, else the owning plug-in. */
	public CommandExecutor getExecutor() {
		return executor != null ? executor : (CommandExecutor) owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public Plugin getPlugin() {
		return owner;
	}
}
