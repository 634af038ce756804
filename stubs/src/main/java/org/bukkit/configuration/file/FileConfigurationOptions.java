// Stand-in for the server API (Bukkit 1.8.8): the options of a configuration.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private boolean copyDefaults;

	/** When true, saving writes the defaults' keys that the configuration itself lacks. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public boolean copyDefaults() {
		return copyDefaults;
	}
}
