/*
 * Every move by a player whose boots are named SpiderMan Boots in red grants a jump boost and
 * draws a few cloud and flame particles at the player's location.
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

public class Boot_spiderman implements Listener {

	@EventHandler
	public void OnMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		// Missing boots, meta or name raise a NullPointerException, which is swallowed, so no
		// boost is given.
		try {
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "SpiderMan Boots")) {
				// Jump boost for 100 ticks with amplifier 5, shown in game as level VI. Since each
				// move applies it again, the boost stays while the wearer keeps moving and ends 5
				// seconds after they stop.
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100, 5));
				ParticleEffect.CLOUD.display(0.3f, 0.0f, 0.3f, 0f, 5, p.getLocation(), 10);
				ParticleEffect.FLAME.display(0.3f, 0f, 0.3f, 0f, 5, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}

}
