/*
 * Holds the plugin in a static field that its static helpers and both event handlers share. The
 * coin helpers read and write "<player name>.coins" in the players config and save after each
 * change, and prefix builds the chat prefix from Options.Prefix. On join a player may get
 * messages, a resource pack and a configured item. Interacting while holding an item of that
 * item's material opens the main heads menu. The constructor must run before any static method,
 * since they all read the static plugin field.
 */
package me.DalnoDex.Chistmas;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils
  implements Listener
{
  /**
   * Set only by the constructor and null until then.
   */
  static Main plugin;

  public Utils(Main pl)
  {
    plugin = pl;
  }

  public static void addCoins(Player p, Integer amount)
  {
    // A missing entry reads as 0, so the first addCoins(p, 5) stores 5.
    Integer current = plugin.getPlayersConfig().getInt(p.getName() + ".coins");
    // Both Integers are unboxed, so a null amount throws here before anything is saved.
    Integer total = current + amount;

    plugin.getPlayersConfig().set(p.getName() + ".coins", total);
    plugin.savePlayersConfig();
  }
  /**
   * Overwrites the balance without reading it, unlike addCoins.
   */
  public static void setCoins(Player p, Integer amount) {
    plugin.getPlayersConfig().set(p.getName() + ".coins", amount);
    plugin.savePlayersConfig();
  }
  public static String prefix() {
    // Converts & color codes, so "&aShop" becomes a green "Shop".
    return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Options.Prefix"));
  }

  @SuppressWarnings("deprecation")
@EventHandler
  public void onPlayerJoin(PlayerJoinEvent e) {
    int amount = plugin.getConfig().getInt("OnJoinItem.Amount");
    int meta = plugin.getConfig().getInt("OnJoinItem.Meta");
    Player p = e.getPlayer();
    if (plugin.getConfig().getBoolean("TexturePackOnjoin.Message.isdisabled")) {
      p.sendMessage(ChatColor.RED + "ERROR!" + ChatColor.GRAY + " The TexturePack Hase been disabled For the heads in the Outfit Selector. Download the texture pack from here:" + ChatColor.GREEN + " http://downloads.example/3D+Hats+Outfits.zip");
    }

    if (plugin.getConfig().getBoolean("TexturePackOnjoin.Join")) {
      p.setResourcePack("https://resources.example/3D%20Hats%20Resource%20Pack.zip");

      p.sendMessage(ChatColor.YELLOW + " ");
      p.sendMessage(ChatColor.YELLOW + "Attempting to send you the resource pack Of the 3D hats Texture pack in outfits...");
      p.sendMessage(ChatColor.YELLOW + " ");
    }

    // The configured material name is uppercased, so "diamond" resolves to DIAMOND; the amount and
    // the meta (damage value) also come from config.
    ItemStack is = new ItemStack(Material.getMaterial(plugin.getConfig().getString("OnJoinItem.Item").toUpperCase()), amount, (short)meta);
    ItemMeta itemMeta = is.getItemMeta();
    // Both the display name and the single lore line use & as a color marker through plain text
    // replacement.
    itemMeta.setDisplayName(plugin.getConfig().getString("OnJoinItem.DisplayName").replaceAll("&", "§"));
    itemMeta.setLore(Arrays.asList(new String[] { plugin.getConfig().getString("OnJoinItem.Lore").replaceAll("&", "§") }));

    is.setItemMeta(itemMeta);

    if (plugin.getConfig().getBoolean("OnJoinItem.Join")) {
      // contains looks for a stack equal to this one, amount and meta included, so a player who
      // already holds the join item does not get it again.
      if (p.getInventory().contains(is))
      {
        return;
      }

      // Switches the player's selected hotbar slot to the last one (index 8) before the item is
      // added.
      p.getInventory().setHeldItemSlot(8);
      p.getInventory().addItem(is);
    }
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e) {
    Player p = e.getPlayer();
    ItemStack item = e.getItem();
    if (item == null)
    {
      return;
    }
    // Compares by material only, so any item of that type opens the menu, not just the join item.
    Material mat = Material.getMaterial(plugin.getConfig().getString("OnJoinItem.Item").toUpperCase());

    if (item.getType().equals(mat)) {
      p.playSound(p.getLocation(), Sound.CHEST_OPEN, 10.0F, 1.0F);
      p.openInventory(Heads_gui.openMainMenu(p));
      
      // Cancelling stops the item's normal use, such as placing it as a block.
      e.setCancelled(true);
    }
  }
}
