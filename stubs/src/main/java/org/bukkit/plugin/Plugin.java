// Stand-in for the server API (Bukkit 1.8.8): a loaded plug-in.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
	String getName();

	Server getServer();

	void reloadConfig();
}
