/*
 * Turns a player-typed sign into a coins sign and makes right-clicks on it run a command. When a
 * player with the coins-sign permission writes "[Of Coins]" on the first line, onSign rewrites all
 * four lines in color. onPlayerInteract later recognises the sign only by that colored first line,
 * so both handlers depend on that exact text.
 */
package me.DalnoDex.Chistmas.Signs;

import me.DalnoDex.Chistmas.Utils;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Coins implements Listener {
	@EventHandler
	public void onSign(SignChangeEvent e) {
		Player p = e.getPlayer();
	     if (p.hasPermission("outfit.sign.coins")) {
      // Matching ignores case, so "[of coins]" also qualifies; players without the permission keep
      // their plain text.
      if (e.getLine(0).equalsIgnoreCase("[Of Coins]")) {
        e.setLine(0, "§a[Of Coins]");
        e.setLine(1, "§bClick here");
        e.setLine(2, "§bTo See your");
        e.setLine(3, "§bCoins");
        p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10.0F, 1.0F);
        
	    p.sendMessage(Utils.prefix() + ChatColor.GREEN + " You have created a Coin Sign!");
      }
           }
	}
	@EventHandler
	  public void onPlayerInteract(PlayerInteractEvent e) {
	    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
	      return;
	    }

	    if ((e.getClickedBlock().getState() instanceof Sign)) {
	      Sign s = (Sign)e.getClickedBlock().getState();
	      // Compared against the colored text written by onSign, so a hand-typed "[Of Coins]"
	      // without the color code never triggers the command.
	      if (s.getLine(0).equalsIgnoreCase("§a[Of Coins]")) {

	          // The command runs as the clicking player, so that player's own permissions for it
	          // apply.
	          e.getPlayer().performCommand("of coins");

	      }
	    }
	  }
}
