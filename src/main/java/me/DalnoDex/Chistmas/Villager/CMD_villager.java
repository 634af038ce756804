/*
 * A command that spawns a named villager held in place at the sender's location. After the player
 * and permission checks it spawns the villager, fires one VillagerMoveEvent and schedules two
 * tasks that repeat every tick. One fires a VillagerMoveEvent from the spawn point to the current
 * position, and the other teleports the villager back to the spawn point. Each task cancels itself
 * once the villager is dead, and the command returns true in every branch.
 */
package me.DalnoDex.Chistmas.Villager;

import me.DalnoDex.Chistmas.Main;
import me.DalnoDex.Chistmas.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class CMD_villager
  implements CommandExecutor
{
  public boolean onCommand(final CommandSender cs, Command cmd, String label, String[] args)
  {
    if ((cs instanceof Player)) {
      Player p = (Player)cs;
      if (p.hasPermission("outfit.spawnoutfitvillager")) {
        final Villager v = (Villager)p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
        v.setCustomName(ChatColor.MAGIC + "::" + ChatColor.RED + " Outfits " + ChatColor.WHITE + ChatColor.MAGIC + "::");
        v.resetMaxHealth();
        // Captured once and used by both tasks as the fixed home point.
        final Location loc = v.getLocation();

        VillagerMoveEvent event = new VillagerMoveEvent(v, loc, v.getLocation());
        Bukkit.getPluginManager().callEvent(event);

        // Both tasks repeat every tick on the main thread until the villager dies or is removed,
        // and this one fires a new event each time.
        final int[] tasks = new int[2];
        // Each anonymous runnable reads its own id from the array to cancel itself, because the id
        // exists only after scheduling and captured locals must be effectively final.
        tasks[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstace(), new Runnable()
        {
          public void run() {
              if (v.isDead()) {
                Bukkit.getScheduler().cancelTask(tasks[0]);
                return;
              }
              VillagerMoveEvent event = new VillagerMoveEvent(v, loc, v.getLocation());
              Bukkit.getPluginManager().callEvent(event);
          }
        }
        , 0L, 1L);

        // After taking damage, the villager stays invulnerable for up to 10000 ticks.
        v.setMaximumNoDamageTicks(10000);
        v.setCustomNameVisible(true);

        // Keeps the villager pinned to its spawn location
        tasks[1] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstace(), new Runnable()
        {
          public void run() {
              if (v.isDead()) {
                Bukkit.getScheduler().cancelTask(tasks[1]);
                return;
              }
              // Because this runs every tick, any push or walk is undone within one tick.
              v.teleport(loc);
            
          }
        }
        , 1L, 1L);
      }
      else
      {
        p.sendMessage(Utils.prefix() + "No permissions!");
      }
    }
    else cs.sendMessage(Utils.prefix() + "You must a player to use this command");

    return true;
  }
}
