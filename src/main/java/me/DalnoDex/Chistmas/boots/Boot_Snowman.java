/*
 * Each move in boots named Snowman Boots in white draws snow-shovel and snowball particles at the
 * player's location.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_Snowman implements Listener {
	@EventHandler
	public void OnMove(PlayerMoveEvent e) {

		Player p = e.getPlayer();
		// Missing boots, meta or a display name make this block throw; the catch swallows the
		// exception.
		try {
			// The required string is §fSnowman Boots, compared without regard to letter case.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "Snowman Boots")) {
				ParticleEffect.SNOW_SHOVEL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.SNOWBALL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
