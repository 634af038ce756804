/*
 * Creates outfit GUI signs and opens the GUI when one is right-clicked. onSignChange recolors a
 * "[Outfits]" first line for players holding the GUI-sign permission and fills lines two and
 * three. onPlayerInteract matches that colored first line, runs the gui subcommand for the
 * clicker, then plays a pickup sound.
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

public class Open_Gui
  implements Listener
{
  /**
   * The plugin argument is accepted but not stored, so the listener holds no state.
   */
  public Open_Gui(Main plugin)
  {
  }

  @EventHandler
  public void onSignChange(SignChangeEvent e)
  {
    Player p = e.getPlayer();
    if (p.hasPermission("outfit.sign.gui")) {
      if (e.getLine(0).equalsIgnoreCase("[Outfits]")) {
        e.setLine(0, "§a[Outfits]");
        e.setLine(1, "§bClick here");
        e.setLine(2, "§bTo Open Gui");
        p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10.0F, 1.0F);
        
	    p.sendMessage(Utils.prefix() + ChatColor.GREEN + " You have created a Outfit Gui Sign!");
      }

    }
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e) {
    Player p = e.getPlayer();

    // Only right-clicks on blocks pass, which is when a clicked block is available for the state
    // check below.
    if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
      return;
    }

    if ((e.getClickedBlock().getState() instanceof Sign)) {
      Sign s = (Sign)e.getClickedBlock().getState();
      if (s.getLine(0).equalsIgnoreCase("§a[Outfits]")) {

       e.getPlayer().performCommand("of gui");
        // The result of performCommand is ignored, so the sound plays whatever the command did.
        p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10.0F, 1.0F);
      }
    }
  }
}
