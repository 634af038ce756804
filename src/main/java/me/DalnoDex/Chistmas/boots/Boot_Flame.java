/*
 * Each move by a player in gray-named Blaze Boots gives off flame particles and a blaze-breath
 * sound.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_Flame implements Listener {

	@EventHandler
	public void OnMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		// A missing boot item, meta or display name ends the handler silently through the caught
		// exception.
		try {
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Blaze Boots")) {
				ParticleEffect.FLAME.display(0.3f, 0.0f, 0.3f, 0f, 25, p.getLocation(), 10);
				// Player.playSound is heard only by this player, at volume 1 and pitch 0.3;
				// p.getPlayer() is the same player, so the sound plays at their own location.
				p.playSound(p.getPlayer().getLocation(), Sound.BLAZE_BREATH, 1, 0.3f);
				
			}
		} catch (NullPointerException e1) {
			
		}
	}

}
