/*
 * Draws snow-shovel and snowball particles on each move by a player whose boots carry a
 * multicoloured Red And White name.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_RedWhitePresent implements Listener {

	@EventHandler
	public void OnMove(PlayerMoveEvent e) {

		Player p = e.getPlayer();
		// A null slot, meta or display name throws, and the catch leaves the move with no effect.
		try {
			// The pieces join to §cRed §9And§f White§9 Boots, so every colour switch and space
			// must match exactly for the check to pass.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Red " + ChatColor.BLUE + "And" + ChatColor.WHITE + " White" + ChatColor.BLUE + " Boots")) {
				ParticleEffect.SNOW_SHOVEL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.SNOWBALL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
