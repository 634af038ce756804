/*
 * Moving in boots named ZombiePig Boots in gray triggers magic-crit and instant-spell particles at
 * the player's location.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_PigZombie implements Listener {

	@EventHandler
	public void OnMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		// Any null in the boots, meta and name chain is caught here, so unequipped players see no
		// effect.
		try {
			// The name must read §7ZombiePig Boots, written as one word, not PigZombie.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "ZombiePig Boots")) {
				ParticleEffect.CRIT_MAGIC.display(0.3f, 0.0f, 0.3f, 0f, 25, p.getLocation(), 10);
				ParticleEffect.SPELL_INSTANT.display(0.3f, 0f, 0.3f, 0f, 25, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
