/*
 * Uses the same sign pattern for removing armor. A "[Of Remove]" first line typed by a player with
 * the remove-sign permission is replaced by a colored four-line label. Right-clicking a sign whose
 * first line equals that colored label makes the clicker run the remove subcommand and hear a
 * saddle sound.
 */
package me.DalnoDex.Chistmas.Signs;

import me.DalnoDex.Chistmas.Main;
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

public class Outfit_Remove
  implements Listener
{
  /**
   * The constructor keeps no reference to the plugin.
   */
  public Outfit_Remove(Main plugin)
  {
  }

  @EventHandler
  public void onSignChange(SignChangeEvent e)
  {
    Player p = e.getPlayer();
    if (p.hasPermission("outfit.sign.remove")) {
      if (e.getLine(0).equalsIgnoreCase("[Of Remove]")) {
        e.setLine(0, "§a[Of Remove]");
        e.setLine(1, "§bClick here");
        e.setLine(2, "§bTo Remove Your");
        e.setLine(3, "§bArmor");
        p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10.0F, 1.0F);
        
	    p.sendMessage(Utils.prefix() + ChatColor.GREEN + " You have created a Outfit Remove Sign!");
      }

    }
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e) {
    Player p = e.getPlayer();

    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
      return;
    }

    if ((e.getClickedBlock().getState() instanceof Sign)) {
      Sign s = (Sign)e.getClickedBlock().getState();
      // A case-insensitive match on the colored label set in onSignChange, so a plain-text "[Of
      // Remove]" sign does nothing.
      if (s.getLine(0).equalsIgnoreCase("§a[Of Remove]")) {


       e.getPlayer().performCommand("of remove");
          p.playSound(p.getLocation(), Sound.HORSE_SADDLE, 10.0F, 1.0F);
        
      }
    }
  }
}
