package me.DalnoDex.Chistmas;

import org.bukkit.ChatColor;

public class Methods {

	/**
	 * Turns '&' colour codes into section-sign codes.
	 */
	public static String Format(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
