// Stand-in for the server API (Bukkit 1.8.8): a command, known by the name it was registered under.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class Command {
	private final String name;
	private final String usage;
	private List<String> aliases;

	protected Command(String name, String usage, List<String> aliases) {
		this.name = name;
		this.usage = usage == null ? "/<command>" : usage;
		this.aliases = aliases == null ? new ArrayList<String>() : aliases;
	}

	/** The registered name, whatever alias was typed. */
	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public Command setAliases(List<String> aliases) {
		this.aliases = new ArrayList<String>(aliases);
		return this;
	}
}
