/*
 * A player moving in boots named Red Present Boots in red gets a burst of snow-shovel and snowball
 * particles.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_RedPresent implements Listener {
	@EventHandler
	public void OnMove(PlayerMoveEvent e) {

		Player p = e.getPlayer();
		// Nulls anywhere in the item lookup end in a caught NullPointerException and no particles.
		try {
			// Compares against §cRed Present Boots, with letter case ignored.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Red Present Boots")) {
				ParticleEffect.SNOW_SHOVEL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.SNOWBALL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
