// Stand-in for the server API (Bukkit 1.8.8): a plain class in place of the Server interface. It holds the
// online players, the world, the plug-ins' commands and listeners, and prints what each player sees or hears.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	private final PrintStream out;
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Set<String> ops = new HashSet<String>();
	private final List<PluginCommand> commands = new ArrayList<PluginCommand>();
	private final World world = new World(this);
	private final PluginManager pluginManager = new PluginManager(this);
	private final BukkitScheduler scheduler = new BukkitScheduler(this);
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender(this);

	public Server(PrintStream out) {
		this.out = out;
	}

	/** Prints one line that who sees, without colour codes. */
	public void show(String who, String text) {
		out.println("[" + who + "] " + ChatColor.stripColor(text));
	}

	/** Prints an error with its stack trace, as a server logs it. */
	public void error(String text, Throwable t) {
		show("server", text + ": " + t);
		t.printStackTrace(out);
	}

	public World getWorld() {
		return world;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<Player>(players.values());
	}

	public void addPlayer(Player p) {
		players.put(p.getName().toLowerCase(), p);
	}

	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	/** The player of that name, else the online player with the shortest name that starts with it, ignoring case. */
	public Player getPlayer(String name) {
		Player found = getPlayerExact(name);
		if (found != null) {
			return found;
		}
		for (Player p : players.values()) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())
					&& (found == null || p.getName().length() < found.getName().length())) {
				found = p;
			}
		}
		return found;
	}

	public boolean isOp(String name) {
		return ops.contains(name.toLowerCase());
	}

	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(title, size);
	}

	public void broadcastMessage(String message) {
		for (Player p : players.values()) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public void addCommand(PluginCommand command) {
		commands.add(command);
	}

	/** The plug-in command with that name or alias, ignoring case, or null. */
	public PluginCommand getPluginCommand(String label) {
		for (PluginCommand c : commands) {
			if (c.getName().equalsIgnoreCase(label)) {
				return c;
			}
		}
		for (PluginCommand c : commands) {
			for (String alias : c.getAliases()) {
				if (alias.equalsIgnoreCase(label)) {
					return c;
				}
			}
		}
		return null;
	}

	/**
	 * Runs a command line (without its slash). The console also has op, say and summon villager. A command whose
	 * executor returns false sends its usage; one that throws tells the sender so and the server goes on.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String label = words[0];
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (sender == console && label.equalsIgnoreCase("op") && args.length == 1) {
			ops.add(args[0].toLowerCase());
			show("server", "Opped " + args[0]);
			return true;
		}
		if (sender == console && label.equalsIgnoreCase("say") && args.length > 0) {
			broadcastMessage("[Server] " + String.join(" ", args));
			return true;
		}
		if (sender == console && label.equalsIgnoreCase("summon") && args.length == 1 && args[0].equalsIgnoreCase("villager")) {
			world.spawnEntity(world.getSpawnLocation(), EntityType.VILLAGER);
			return true;
		}
		PluginCommand command = getPluginCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, label, args)) {
				sender.sendMessage(command.getUsage().replace("<command>", label));
			}
		} catch (Throwable t) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			error("Unhandled exception executing command '" + label + "' in plugin " + command.getPlugin().getName(), t);
		}
		return true;
	}
}
