/*
 * Whenever a player in dark-purple-named Pig Boots moves, magic-crit and spell particles are drawn
 * at their location.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_Pig implements Listener {

	@EventHandler
	public void OnMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		// Null boots, meta or name raise a NullPointerException, which is caught so the move is
		// left untouched.
		try {
			// Expected name is §5Pig Boots; any other colour prefix fails the compare.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_PURPLE + "Pig Boots")) {
				ParticleEffect.CRIT_MAGIC.display(0.3f, 0.0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.SPELL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
