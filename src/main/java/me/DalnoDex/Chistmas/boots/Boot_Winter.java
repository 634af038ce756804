/*
 * Each move by a player whose boots are named Santa Boots in red draws snow-shovel and snowball
 * particles.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_Winter implements Listener {
	@EventHandler
	public void OnMove(PlayerMoveEvent e) {

		Player p = e.getPlayer();
		// If the boot slot, its meta or its name is null, the thrown exception is caught and
		// nothing happens.
		try {
			// Despite the Winter class name, the match is §cSanta Boots.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Santa Boots")) {
				ParticleEffect.SNOW_SHOVEL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.SNOWBALL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
