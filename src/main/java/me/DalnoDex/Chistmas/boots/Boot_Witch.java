/*
 * Each move in boots named Witch Boots in gray produces four spell-style particle effects at the
 * player's location, each with the same arguments.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_Witch implements Listener {

	@EventHandler
	public void OnMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		// A null at any step of the boots, meta and name lookup is caught and ends the handler
		// with no particles.
		try {
			// Expected name is §7Witch Boots; letter case is ignored, but the gray code must lead.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Witch Boots")) {
				ParticleEffect.SPELL_WITCH.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.SPELL.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.SPELL_MOB.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.ENCHANTMENT_TABLE.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
