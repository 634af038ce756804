package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Checks the chestplate slot, not the boots.
 */
public class Chesplate_Hero implements Listener {

	@EventHandler
	public void OnMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		try {
			// An empty or unnamed chestplate throws and is caught as no effect.
			if (p.getInventory().getChestplate().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "SuperHero Chestplate")) {
				// Flight is granted on each move while it is worn; every outfit change and /of remove
				// revoke it.
				p.setAllowFlight(true);
				ParticleEffect.FIREWORKS_SPARK.display(0.3f, 0.0f, 0.3f, 0f, 15, p.getLocation(), 10);
				ParticleEffect.CLOUD.display(0.3f, 0f, 0.3f, 0f, 15, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
