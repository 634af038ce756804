package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Moving in gray-named Wither Boots draws smoke and ambient mob-spell particles at the player's
 * location.
 */
public class Boot_Wither implements Listener {

	@EventHandler
	public void OnMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		// Nulls in the boots, meta or name chain throw and are caught here, silently skipping the
		// effect.
		try {
			// Compares against §7Wither Boots without regard to letter case.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Wither Boots")) {
				ParticleEffect.SMOKE_NORMAL.display(0.3f, 0.0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.SPELL_MOB_AMBIENT.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
