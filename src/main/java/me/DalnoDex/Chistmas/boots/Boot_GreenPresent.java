/*
 * Drops snowball and snow-shovel particles around a player on each move while their boots are
 * named Green Present Boots in green.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_GreenPresent implements Listener {
	@EventHandler
	public void OnMove(PlayerMoveEvent e) {

		Player p = e.getPlayer();
		// If any link in the boots, meta and name chain is null, the exception is swallowed and no
		// particles appear.
		try {
			// The required string is §aGreen Present Boots; letter case is ignored, but the colour
			// code must be present.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Green Present Boots")) {
				ParticleEffect.SNOWBALL.display(0.3f, 0.0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.SNOW_SHOVEL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
