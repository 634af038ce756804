/*
 * A custom Bukkit event that carries a villager and its from and to locations. Listeners can
 * rewrite either location with the setters. Calling setCancelled teleports the villager to the
 * stored from location at once. getHandlerList and getHandlers return the same static list, which
 * Bukkit uses to dispatch the event.
 */
package me.DalnoDex.Chistmas.Villager;

import org.bukkit.Location;
import org.bukkit.entity.Villager;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class VillagerMoveEvent extends Event
{
  private static final HandlerList handlers = new HandlerList();
  private Villager villager;
  private Location oldLoc;
  private Location newLoc;
  private boolean cancelled;

  public VillagerMoveEvent(Villager v, Location loc, Location location)
  {
    this.villager = v;
    this.oldLoc = loc;
    this.newLoc = location;
  }

  public HandlerList getHandlers()
  {
    return handlers;
  }

  public static HandlerList getHandlerList() {
    return handlers;
  }

  public Villager getVillager() {
    return this.villager;
  }

  public Location getFrom() {
    return this.oldLoc;
  }

  public Location getTo() {
    return this.newLoc;
  }

  public void setTo(Location loc) {
    this.newLoc = loc;
  }

  public void setFrom(Location loc) {
    this.oldLoc = loc;
  }

  public void setCancelled(boolean cancel) {
    // The teleport happens on every call, whether cancel is true or false, and uses oldLoc as it
    // stands after any setFrom.
    getVillager().teleport(this.oldLoc);
    this.cancelled = cancel;
  }

  public boolean isCancelled() {
    return this.cancelled;
  }
}
