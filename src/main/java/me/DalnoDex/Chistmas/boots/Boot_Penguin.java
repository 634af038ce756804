/*
 * Each move by a player whose boots are named Penguin Boots in gray draws snow-shovel and snowball
 * particles at the player's location.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_Penguin implements Listener {

	@EventHandler
	public void OnMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		// An empty slot, missing meta or unnamed boots make the chain throw, and the catch turns
		// that into a no-op.
		try {
			// Matches §7Penguin Boots, ignoring letter case only.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Penguin Boots")) {
				ParticleEffect.SNOW_SHOVEL.display(0.3f, 0.0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.SNOWBALL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
