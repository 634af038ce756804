/*
 * Gives a particle trail to anyone wearing the grey "Angry Villager Boots". On every player move,
 * including head turns, it reads the boots' display name, compares it ignoring case, and on a
 * match shows particles at the player's location.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_Angry_Villager implements Listener {

	@EventHandler
	public void OnMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		try {
			// Empty or unnamed boots throw and are caught as no effect.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Angry Villager Boots")) {
				// Five angry-villager clouds and fifteen smoke puffs, spread 0.3 blocks sideways,
				// none upward, with no speed, seen within 10 blocks.
				ParticleEffect.VILLAGER_ANGRY.display(0.3f, 0.0f, 0.3f, 0f, 5, p.getLocation(), 10);
				ParticleEffect.SMOKE_NORMAL.display(0.3f, 0f, 0.3f, 0f, 15, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
