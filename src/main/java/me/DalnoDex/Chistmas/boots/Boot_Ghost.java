/*
 * Although it sits in the boots package, both handlers test the chestplate for the white name
 * Ghost Chestplate. One draws cloud particles on every move. The other also listens for moves, but
 * grants invisibility only while the player is sneaking, so only movement while crouched refreshes
 * it.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Boot_Ghost implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		try {
			// Compares the chestplate slot, not the boots, against §fGhost Chestplate.
			if (p.getInventory().getChestplate().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "Ghost Chestplate")) {
				ParticleEffect.CLOUD.display(0.3f, 0.0f, 0.3f, 0f, 25, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

	@EventHandler
	public void onSneak(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Sneaking is tested first, so players who are not crouching skip the inventory lookup
		// entirely.
		if (p.isSneaking()) {
			try {
				if (p.getInventory().getChestplate().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "Ghost Chestplate")) {
					// Lasts 100 ticks, 5 seconds at 20 ticks per second, with amplifier 10000;
					// every further sneaking move applies it again.
					p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100, 10000));
				}
			} catch (NullPointerException e1) {
			}
		}
	}
}
