package me.DalnoDex.Chistmas;

import org.bukkit.entity.Player;

public class Title {

	/**
	 * Shows the title and subtitle on the player's screen. The 1.8 API takes no fade times, so the
	 * client's own timing applies and fadeIn, stay and fadeOut go unused.
	 */
	public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		p.sendTitle(title, subtitle);
	}
}
