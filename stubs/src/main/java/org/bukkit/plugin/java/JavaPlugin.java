// Stand-in for the server API (Bukkit 1.8.8): the base of a plug-in's main class, with its data folder,
// config.yml, the resources in its jar and the commands of its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	private Server server;
	private String name;
	private File dataFolder;
	private URLClassLoader loader;
	private FileConfiguration config;

	/** Called by the server that loads the plug-in, before onEnable. */
	public final void initialize(Server server, String name, File dataFolder, URLClassLoader loader) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
		this.loader = loader;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** The file of that name in the plug-in's jar, or null. */
	public InputStream getResource(String filename) {
		URL url = loader.findResource(filename);
		try {
			return url == null ? null : url.openStream();
		} catch (IOException e) {
			return null;
		}
	}

	/** The command of that name that this plug-in's plugin.yml declares, or null. */
	public PluginCommand getCommand(String commandName) {
		PluginCommand command = server.getPluginCommand(commandName);
		return command != null && command.getPlugin() == this ? command : null;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml from the data folder, with the jar's config.yml as its defaults. */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		InputStream defaults = getResource("config.yml");
		if (defaults != null) {
			config.setDefaults(YamlConfiguration.loadConfiguration(defaults));
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			server.error("Could not save config.yml of " + name, e);
		}
	}

	/** Copies the jar's config.yml into the data folder unless a config.yml is there already. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		InputStream in = file.exists() ? null : getResource("config.yml");
		if (in != null) {
			try {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
				in.close();
			} catch (IOException e) {
				server.error("Could not save config.yml of " + name, e);
			}
		}
	}
}
