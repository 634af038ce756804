/*
 * Each time a player moves while wearing boots with one exact display name, three particle effects
 * are drawn at the player's location.
 */
package me.DalnoDex.Chistmas.boots;

import me.DalnoDex.Chistmas.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boot_Boy implements Listener {
	
	@EventHandler
	public void OnMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		// A null boot slot, item meta or display name throws inside this block, and the exception
		// is swallowed, so players without these boots simply get nothing.
		try {
			// The name expands to §k::§7SwagBoy Boots§f§k::, so every colour and format code must
			// match; equalsIgnoreCase only relaxes letter case.
			if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.MAGIC + "::" + ChatColor.GRAY + "SwagBoy Boots" + ChatColor.WHITE + ChatColor.MAGIC + "::")) {
				ParticleEffect.CRIT_MAGIC.display(0.3f, 0.0f, 0.3f, 0f, 15, p.getLocation(), 10);
				ParticleEffect.PORTAL.display(0.3f, 0f, 0.3f, 0f, 15, p.getLocation(), 10);
				ParticleEffect.DRIP_LAVA.display(0.3f, 0f, 0.3f, 0f, 15, p.getLocation(), 10);
			}
		} catch (NullPointerException e1) {
		}
	}
 
}
