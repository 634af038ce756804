/*
 * Builds two chest menus for picking cosmetic heads and outfits, and handles clicks in them. One
 * is a three-row hub that shows the player's coin balance and links to a head list and an outfit
 * list; the other is a five-row head list where each entry either equips a helmet or opens a
 * purchase screen. Both click handlers first filter by the color-stripped menu title and cancel
 * the click, then identify the clicked entry by its material together with its colored display
 * name, so names and colors set in the builders must stay equal to the strings compared in the
 * handlers. Ownership flags and coins come from the players config, prices from the shop config,
 * and messages from the main and shop configs, all through the static plugin reference; purchase
 * screens come from Buy_Gui_Head and the outfit list from Gui.
 */
package me.DalnoDex.Chistmas;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Acts as the Bukkit listener for both menus it builds; the handlers keep no per-instance state,
 * so everything they read comes from the static plugin reference, the event and the clicking
 * player.
 */
public class Heads_gui implements Listener {
    /**
     * Set by the constructor and read by the static menu builders, so a Heads_gui has to be
     * constructed before openMainMenu or openHeadMenu is called, or plugin is still null there.
     */
    static Main plugin;
    /**
     * Overwrites the shared static reference each time an instance is made, so builders and
     * handlers all use whichever Main was passed last.
     */
    public Heads_gui(Main plugin) {
        Heads_gui.plugin = plugin;
    }


    /**
     * Creates a fresh 27-slot inventory on every call, fills slots 11, 13 and 15 of the middle
     * row, opens it for the player and also returns it, so the inventory is already open when the
     * caller receives it.
     */
    public static Inventory openMainMenu(Player p) {
        // The title's text after color stripping is what onInventoryClick compares against, so
        // renaming it here without changing that check stops clicks in this menu from being
        // handled.
        Inventory inv = Bukkit.getServer().createInventory(null, 27,ChatColor.DARK_GRAY + "Head/Outfit Selector");


        ItemStack is = new ItemStack(Material.GOLD_BLOCK, 1);
        ItemMeta meta = is.getItemMeta();
        // The gold color code is part of the name that onInventoryClick matches, so changing the
        // color here breaks the link to the head list.
        meta.setDisplayName(ChatColor.GOLD + "Head Selector");
        meta.setLore(Arrays.asList(ChatColor.GRAY + "Click to open the Head Selector"));
        is.setItemMeta(meta);
        inv.setItem(11, is);

        ItemStack Bal = new ItemStack(Material.EMERALD, 1);
        ItemMeta BalArmorMeta = Bal.getItemMeta();
        BalArmorMeta.setDisplayName(ChatColor.GRAY.toString() + ChatColor.BOLD + "Your Coin Stats");
        // The balance is read as text from the players config under the player's name followed by
        // .coins and shown as stored, without formatting; for an entry holding 250 the lore reads
        // Coins: 250. The emerald has no matching branch in onInventoryClick, so clicking it only
        // cancels the click.
        BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY.toString() + ChatColor.BOLD + "Coins: " + ChatColor.GOLD.toString() + ChatColor.BOLD  + plugin.getPlayersConfig().getString(p.getName() + ".coins")));
        Bal.setItemMeta(BalArmorMeta);
        inv.setItem(13, Bal);

        ItemStack is1 = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
        // The cast holds because the item is a leather chestplate, whose meta is the leather armor
        // kind that supports setColor.
        LeatherArmorMeta meta2 = (LeatherArmorMeta) is1.getItemMeta();
        // Gold Outfit Selector is the exact colored name onInventoryClick requires, together with
        // the leather chestplate material, before it opens the outfit list.
        meta2.setDisplayName(ChatColor.GOLD + "Outfit Selector");
        meta2.setLore(Arrays.asList(ChatColor.GRAY + "Click to open the Outfit Selector"));
        meta2.setColor(Color.MAROON);
        is1.setItemMeta(meta2);
        inv.setItem(15, is1);
        p.openInventory(inv);
        return inv;
    }
    /**
     * Receives inventory clicks and acts only when the clicked inventory's title, stripped of
     * color codes and compared ignoring case, is the hub title; the head list's title strips to
     * Head Selector, which does not equal it, so clicks there are left to onInventoryClick1.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        if (!(ChatColor.stripColor(e.getInventory().getName())
                .equalsIgnoreCase("Head/Outfit Selector")))
            return;
        // Casts the clicker to Player, which assumes only players click inside this menu.
        Player p = (Player) e.getWhoClicked();
        // Cancelling before any other check keeps players from taking or moving items in this
        // menu, including clicks on empty slots and on the balance emerald.
        e.setCancelled(true);
        // The null and air tests come first so that, through short-circuit evaluation, getItemMeta
        // is reached only for a real item; an item without a display name cannot match any entry
        // below, so handling ends.
        if ((e.getCurrentItem() == null) || (e.getCurrentItem().getType() == Material.AIR) || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
            e.setCancelled(true);
            return;
        }

        // A match needs both the material and the exact colored name; a gold block named anything
        // else falls through to the next test.
        if (e.getCurrentItem().getType() == Material.GOLD_BLOCK && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.GOLD + "Head Selector")) {
            e.getWhoClicked().closeInventory();
            p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
            // openHeadMenu already opens the list for the player before returning it, and the
            // returned inventory is then opened once more here.
            p.openInventory(openHeadMenu(p));
        }
        if (e.getCurrentItem().getType() == Material.LEATHER_CHESTPLATE && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.GOLD + "Outfit Selector")) {
            e.getWhoClicked().closeInventory();
            p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
            // The outfit list is built by Gui.openOutfitMenu and shown by opening the inventory it
            // returns.
            p.openInventory(Gui.openOutfitMenu(p));

        }

    }
    /**
     * Creates a new 45-slot inventory on each call and places one entry per head in slots 10 to
     * 16, 19 to 25 and 28 to 30, which in a nine-wide grid are the inner seven columns of the
     * second and third rows plus three inner slots of the fourth. Each entry's material and
     * colored display name together form the key onInventoryClick1 matches, and carpet entries
     * also carry a damage value repeated in the helmet their branch builds.
     */
    public static Inventory openHeadMenu(Player p) {
        // This title strips to Head Selector, the text onInventoryClick1 filters on.
        Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.AQUA + "Head Selector");


        ItemStack is = new ItemStack(Material.GOLD_BLOCK, 1);
        ItemMeta meta = is.getItemMeta();
        meta.setDisplayName(ChatColor.DARK_GRAY + "Astronaut Head");
        meta.setLore(Arrays.asList(ChatColor.GRAY + "This with an Astronaut outfit the you are an beast."));
        is.setItemMeta(meta);
        inv.setItem(10, is);

        ItemStack Bal = new ItemStack(Material.TRAPPED_CHEST, 1);
        ItemMeta BalArmorMeta = Bal.getItemMeta();
        // Four entries share the text Witch Head and differ only in color and item: dark gray on a
        // trapped chest here, then gray, blue and light purple on carpets; the handler tells them
        // apart by material plus color code.
        BalArmorMeta.setDisplayName(ChatColor.DARK_GRAY + "Witch Head");
        BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "You are an witch with this."));
        Bal.setItemMeta(BalArmorMeta);
        inv.setItem(11, Bal);
        // The inventory is shown to the player here, before the remaining entries are set, and
        // opened again at the end of the method.
        p.openInventory(inv);

        // The short third argument is the damage value that separates the carpet entries; each
        // carpet branch in onInventoryClick1 builds its helmet with the same value, although the
        // match itself tests only material and colored name.
        ItemStack is1 =  new ItemStack(Material.CARPET, 1,(short) 1);
        ItemMeta meta2 = is1.getItemMeta();
        meta2.setDisplayName(ChatColor.DARK_GRAY + "Lion Head");
        meta2.setLore(Arrays.asList(ChatColor.GRAY + "You are the king of the jugnle!"));
        is1.setItemMeta(meta2);
        inv.setItem(12, is1);

        ItemStack is11 =  new ItemStack(Material.CARPET, 1,(short) 2);
        ItemMeta meta21 = is11.getItemMeta();
        meta21.setDisplayName(ChatColor.GRAY + "Witch Head");
        meta21.setLore(Arrays.asList(ChatColor.GRAY + "You are an witch with this."));
        is11.setItemMeta(meta21);
        inv.setItem(13, is11);

        ItemStack is111 =  new ItemStack(Material.CARPET, 1,(short) 3);
        ItemMeta meta211 = is111.getItemMeta();
        meta211.setDisplayName(ChatColor.DARK_GRAY + "Russian Head");
        meta211.setLore(Arrays.asList(ChatColor.GRAY + "You are an russian guy with this one"));
        is111.setItemMeta(meta211);
        inv.setItem(14, is111);



        ItemStack is1111 =  new ItemStack(Material.CARPET, 1,(short) 5);
        ItemMeta meta2111 = is1111.getItemMeta();
        meta2111.setDisplayName(ChatColor.DARK_GRAY + "Darth Vader Head");
        meta2111.setLore(Arrays.asList(ChatColor.GRAY + "You are the Mystery of the Universe!"));
        is1111.setItemMeta(meta2111);
        inv.setItem(15, is1111);

        ItemStack PinkGlass =  new ItemStack(Material.CARPET, 1,(short) 6);
        ItemMeta metaPinkGlass = PinkGlass.getItemMeta();
        // Red, not dark gray, is part of this entry's key in the handler.
        metaPinkGlass.setDisplayName(ChatColor.RED + "Pink Glasses");
        metaPinkGlass.setLore(Arrays.asList(ChatColor.GRAY + "You are a Fabilous With this!"));
        PinkGlass.setItemMeta(metaPinkGlass);
        inv.setItem(16, PinkGlass);

        ItemStack Witch =  new ItemStack(Material.CARPET, 1,(short) 7);
        ItemMeta metaWitch = Witch.getItemMeta();
        metaWitch.setDisplayName(ChatColor.BLUE + "Witch Head");
        metaWitch.setLore(Arrays.asList(ChatColor.GRAY + "You are an witch with this."));
        Witch.setItemMeta(metaWitch);
        inv.setItem(19, Witch);

        ItemStack Klei =  new ItemStack(Material.CARPET, 1,(short) 9);
        ItemMeta metaKlei = Klei.getItemMeta();
        // The aqua text Little blue hat is what its branch compares against, with the same
        // spelling.
        metaKlei.setDisplayName(ChatColor.AQUA + "Little blue hat");
        metaKlei.setLore(Arrays.asList(ChatColor.GRAY + "You are an witch with this."));
        Klei.setItemMeta(metaKlei);
        inv.setItem(20, Klei);

        ItemStack Just =  new ItemStack(Material.CARPET, 1,(short) 8);
        ItemMeta metaJust = Just.getItemMeta();
        metaJust.setDisplayName(ChatColor.LIGHT_PURPLE + "Witch Head");
        metaJust.setLore(Arrays.asList(ChatColor.GRAY + "You are an witch with this."));
        Just.setItemMeta(metaJust);
        inv.setItem(21, Just);

        // From here on the entries use the one-argument constructor, so each stack holds one item
        // and no damage value is given.
        ItemStack Just1 =  new ItemStack(Material.IRON_TRAPDOOR);
        ItemMeta metaJust1 = Just1.getItemMeta();
        metaJust1.setDisplayName(ChatColor.DARK_GRAY + "Prinses");
        metaJust1.setLore(Arrays.asList(ChatColor.GRAY + "You are an Prinses"));
        Just1.setItemMeta(metaJust1);
        inv.setItem(22, Just1);

        ItemStack Lel =  new ItemStack(Material.SPRUCE_FENCE_GATE);
        ItemMeta metaLel = Lel.getItemMeta();
        metaLel.setDisplayName(ChatColor.GOLD + "Rich Kid");
        metaLel.setLore(Arrays.asList(ChatColor.GRAY + "You are an Rich Kid!"));
        Lel.setItemMeta(metaLel);
        inv.setItem(23, Lel);

        ItemStack Just11 =  new ItemStack(Material.BIRCH_FENCE_GATE);
        ItemMeta metaJust11 = Just11.getItemMeta();
        metaJust11.setDisplayName(ChatColor.DARK_GRAY + "Goat Head");
        metaJust11.setLore(Arrays.asList(ChatColor.GRAY + "You are an Goat!"));
        Just11.setItemMeta(metaJust11);
        inv.setItem(24, Just11);

        ItemStack Just111 =  new ItemStack(Material.JUNGLE_FENCE_GATE);
        ItemMeta metaJust111 = Just111.getItemMeta();
        metaJust111.setDisplayName(ChatColor.DARK_GRAY + "Dark Head");
        metaJust111.setLore(Arrays.asList(ChatColor.GRAY + "You are wearing a dark head!"));
        Just111.setItemMeta(metaJust111);
        inv.setItem(25, Just111);

        ItemStack Hello =  new ItemStack(Material.DARK_OAK_FENCE_GATE);
        ItemMeta metaHello = Hello.getItemMeta();
        metaHello.setDisplayName(ChatColor.DARK_GRAY + "Mickey Mouse Head");
        metaHello.setLore(Arrays.asList(ChatColor.GRAY + "You are a witch a Micky Mouse witch"));
        Hello.setItemMeta(metaHello);
        inv.setItem(28, Hello);

        ItemStack ik =  new ItemStack(Material.ACACIA_FENCE_GATE);
        ItemMeta metaik = ik.getItemMeta();
        metaik.setDisplayName(ChatColor.DARK_GRAY + "Mayor Head");
        metaik.setLore(Arrays.asList(ChatColor.GRAY + "You are an Mayor of this Minecraft world"));
        ik.setItemMeta(metaik);
        inv.setItem(29, ik);

        // The slot order has no effect on handling, since the click handler never looks at slot
        // numbers, only at material and colored name.
        ItemStack eye =  new ItemStack(Material.GOLD_PLATE);
        ItemMeta metaeye = eye.getItemMeta();
        metaeye.setDisplayName(ChatColor.DARK_GRAY + "Eye Head");
        metaeye.setLore(Arrays.asList(ChatColor.GRAY + "You have an eye on"));
        eye.setItemMeta(metaeye);
        inv.setItem(30, eye);



        // Opens the completed menu and returns it; a caller that opens the returned inventory
        // shows it once more.
        p.openInventory(inv);
        return inv;

    }
    /**
     * Handles clicks in the head list: after the title filter and cancel it reads the player's
     * coins and every head price once, then tests the clicked item against each head's material
     * and colored name in turn. No two branches share both material and colored name, so at most
     * one can match. Inside a matched branch an ownership flag of exactly 1 leads to equipping, to
     * the AllowedState step or to a permission message; any other value leads to the affordability
     * test and either a purchase screen or a not-enough-money message.
     */
    @EventHandler
    public void onInventoryClick1(InventoryClickEvent e) {
        if (!(ChatColor.stripColor(e.getInventory().getName())
                .equalsIgnoreCase("Head Selector")))
            return;
        Player p = (Player) e.getWhoClicked();
        // Cancelling keeps menu items from being taken whatever follows, including clicks that
        // match no entry.
        e.setCancelled(true);
        // Same guard as in onInventoryClick: an empty slot or an unnamed item ends handling here,
        // with the click already cancelled.
        if ((e.getCurrentItem() == null) || (e.getCurrentItem().getType() == Material.AIR) || !e.getCurrentItem().getItemMeta().hasDisplayName()) {

            return;

        }
        // The balance is read as an int from the players config under the player's name followed
        // by .coins, the same entry the hub shows as text.
        Integer C = plugin.getPlayersConfig().getInt(p.getName() + ".coins");
        // All seventeen prices are read from the shop config on every click in this menu, before
        // the clicked entry is known; each letter pairs with one head through the branch that
        // subtracts it from C, for example K with the astronaut and Q with the mayor.
        Integer K = plugin.getShopConfig().getInt("HeadShop.AstronautHead.Cost");
        Integer M = plugin.getShopConfig().getInt("HeadShop.Witch1.Cost");
        Integer T = plugin.getShopConfig().getInt("HeadShop.LionHead.Cost");
        Integer B = plugin.getShopConfig().getInt("HeadShop.Witch2.Cost");
        Integer A = plugin.getShopConfig().getInt("HeadShop.RussianHead.Cost");
        Integer D = plugin.getShopConfig().getInt("HeadShop.DarthVaderHead.Cost");
        Integer E = plugin.getShopConfig().getInt("HeadShop.PinkGlasses.Cost");
        Integer F = plugin.getShopConfig().getInt("HeadShop.LittleBlueHat.Cost");
        Integer G = plugin.getShopConfig().getInt("HeadShop.Witch3.Cost");
        Integer H = plugin.getShopConfig().getInt("HeadShop.Witch4.Cost");
        Integer I = plugin.getShopConfig().getInt("HeadShop.PrinsesHead.Cost");
        Integer J = plugin.getShopConfig().getInt("HeadShop.RichKid.Cost");
        Integer L = plugin.getShopConfig().getInt("HeadShop.Goat.Cost");
        Integer N = plugin.getShopConfig().getInt("HeadShop.Dark.Cost");
        Integer O = plugin.getShopConfig().getInt("HeadShop.MickeyMouse.Cost");
        Integer P = plugin.getShopConfig().getInt("HeadShop.EyeHead.Cost");
        Integer Q = plugin.getShopConfig().getInt("HeadShop.Mayor.Cost");

        // Astronaut head, the gold block with a dark gray name. Every branch below follows the
        // same shape, each with its own players config flag, permission node, helmet item, price
        // letter and Buy_Gui_Head menu.
        if (e.getCurrentItem().getType() == Material.GOLD_BLOCK && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.DARK_GRAY + "Astronaut Head")) {
            // The menu is closed at the start of each branch, so the equip, message and purchase
            // paths all begin from a closed inventory.
            e.getWhoClicked().closeInventory();

            // Ownership is stored as the integer 1 under the player's name plus the head key; any
            // other value counts as not owned and goes to the price test.
            if (plugin.getPlayersConfig().getInt(p.getName() + ".AstronautHead") == 1) {
                // When the player's name is in plugin.AllowedState, the click only removes it and
                // equips nothing; once removed, a later click equips unless the name has been
                // added again. No return follows, but none of the later branches can match the
                // same item, so the method simply ends.
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.astronaut")) {

                    // The helmet is a new item of the same material with the same colored name as
                    // the menu entry but without lore, and setHelmet puts it in the helmet slot in
                    // place of whatever was there.
                    ItemStack is =  new ItemStack(Material.GOLD_BLOCK, 1);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Astronaut Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    // Returning here skips the remaining branch tests.
                    return;
                } else {
                    // Without the permission node the ownership flag is not enough: the player
                    // gets the Options.NopermissionHead text from the main config, after the
                    // Utils.prefix() text and with & color codes turned into real ones.
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                // C - K > 0 needs more coins than the price, not an equal amount: with 100 coins
                // and a price of 100 the difference is 0 and the money-needed message is sent,
                // while 101 coins opens the purchase screen. No coins are taken here; this only
                // decides whether the Buy_Gui_Head menu is shown.
                if (C - K > 0) {
                    p.openInventory(Buy_Gui_Head.openAstronautMenu(p));
                } else {
                    // On too few coins the menu stays closed and only the Shop.MoneyNeeded text
                    // from the shop config is sent, prefixed and with & codes translated.
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Trapped chest with a dark gray Witch Head, the first witch variant, keyed Witch1 in both
        // configs and witch1 in the permission node.
        if (e.getCurrentItem().getType() == Material.TRAPPED_CHEST && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.DARK_GRAY + "Witch Head")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".Witch1") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.witch1")) {
                    p.closeInventory();

                    ItemStack is =  new ItemStack(Material.TRAPPED_CHEST, 1);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Witch Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                // Uses price M, the Witch1 cost, with the same strict greater-than test as the
                // astronaut branch.
                if (C - M > 0) {
                    p.openInventory(Buy_Gui_Head.openWitch1Menu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Carpet with a dark gray Lion Head; the carpet damage value is not tested here, so any
        // carpet with this exact colored name matches.
        if (e.getCurrentItem().getType() == Material.CARPET && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.DARK_GRAY + "Lion Head")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".LionHead") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.lion")) {
                    p.closeInventory();
                    // Damage value 1, the same as the Lion Head entry in openHeadMenu.
                    ItemStack is =  new ItemStack(Material.CARPET, 1,(short) 1);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Lion Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                // Price T, read from HeadShop.LionHead.Cost.
                if (C - T > 0) {
                    p.openInventory(Buy_Gui_Head.openLionMenu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Gray, not dark gray, Witch Head on a carpet selects the Witch2 variant; the gray color
        // code is what separates it from the trapped-chest witch and from the dark gray Lion,
        // Russian and Darth Vader carpets.
        if (e.getCurrentItem().getType() == Material.CARPET && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.GRAY + "Witch Head")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".Witch2") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.witch2")) {
                    p.closeInventory();
                    // Damage value 2, as for the gray witch carpet in openHeadMenu.
                    ItemStack is =  new ItemStack(Material.CARPET, 1,(short) 2);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Witch Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                // Price B, read from HeadShop.Witch2.Cost.
                if (C - B > 0) {
                    p.openInventory(Buy_Gui_Head.openWitch2Menu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Russian head, a dark gray name on a carpet, with flag RussianHead, node
        // outfit.head.russian and price A.
        if (e.getCurrentItem().getType() == Material.CARPET && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.DARK_GRAY + "Russian Head")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".RussianHead") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                }else if (p.hasPermission("outfit.head.russian")) {
                    p.closeInventory();
                    // Damage value 3, the carpet at slot 14 of the head list.
                    ItemStack is =  new ItemStack(Material.CARPET, 1,(short) 3);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Russian Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                if (C - A > 0) {
                    p.openInventory(Buy_Gui_Head.openRussianMenu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Darth Vader head, dark gray on a carpet, with flag DarthVaderHead, node
        // outfit.head.darthvader and price D.
        if (e.getCurrentItem().getType() == Material.CARPET && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.DARK_GRAY + "Darth Vader Head")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".DarthVaderHead") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.darthvader")) {
                    p.closeInventory();
                    // Damage value 5, the carpet at slot 15 of the head list.
                    ItemStack is =  new ItemStack(Material.CARPET, 1,(short) 5);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Darth Vader Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                if (C - D > 0) {
                    p.openInventory(Buy_Gui_Head.openDarthMenu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Pink Glasses is matched with the red color code; its flag and price key are both
        // PinkGlasses, while its node is outfit.head.pinkglass.
        if (e.getCurrentItem().getType() == Material.CARPET && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.RED + "Pink Glasses")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".PinkGlasses") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());

                } else if (p.hasPermission("outfit.head.pinkglass")) {
                    p.closeInventory();
                    // Damage value 6, the carpet at slot 16.
                    ItemStack is =  new ItemStack(Material.CARPET, 1,(short) 6);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.RED + "Pink Glasses");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                // Price E, read from HeadShop.PinkGlasses.Cost.
                if (C - E > 0) {
                    p.openInventory(Buy_Gui_Head.openPinkMenu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Blue Witch Head on a carpet, the Witch3 variant, with node outfit.head.witch3.
        if (e.getCurrentItem().getType() == Material.CARPET && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.BLUE + "Witch Head")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".Witch3") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());

                } else if (p.hasPermission("outfit.head.witch3")) {

                    p.closeInventory();
                    // Damage value 7, the carpet at slot 19.
                    ItemStack is =  new ItemStack(Material.CARPET, 1,(short) 7);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.BLUE + "Witch Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                // Price G, read from HeadShop.Witch3.Cost.
                if (C - G > 0) {
                    p.openInventory(Buy_Gui_Head.openWitch3Menu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }

        // Aqua Little blue hat on a carpet, with flag and price key LittleBlueHat and node
        // outfit.head.littlebluehat.
        if (e.getCurrentItem().getType() == Material.CARPET && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.AQUA + "Little blue hat")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".LittleBlueHat") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());

                } else if (p.hasPermission("outfit.head.littlebluehat")) {
                    p.closeInventory();
                    // Damage value 9, the carpet at slot 20.
                    ItemStack is =  new ItemStack(Material.CARPET, 1,(short) 9);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.AQUA + "Little bleu hat");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                // Price F, read from HeadShop.LittleBlueHat.Cost.
                if (C - F > 0) {
                    p.openInventory(Buy_Gui_Head.openLittleMenu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Light purple Witch Head on a carpet, the Witch4 variant, with node outfit.head.witch4.
        if (e.getCurrentItem().getType() == Material.CARPET && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.LIGHT_PURPLE + "Witch Head")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".Witch4") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.witch4")) {

                    p.closeInventory();
                    // Damage value 8, the carpet at slot 21.
                    ItemStack is =  new ItemStack(Material.CARPET, 1,(short) 8);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Witch Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                // Price H, read from HeadShop.Witch4.Cost.
                if (C - H > 0) {
                    p.openInventory(Buy_Gui_Head.openWitch4Menu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Iron trapdoor named Prinses, with flag PrinsesHead, node outfit.head.prinses and price
        // I.
        if (e.getCurrentItem().getType() == Material.IRON_TRAPDOOR && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.DARK_GRAY + "Prinses")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".PrinsesHead") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());

                } else if (p.hasPermission("outfit.head.prinses")) {

                    p.closeInventory();
                    // No damage value is set here or in the menu entry, so the helmet is a single
                    // plain trapdoor carrying the entry's name.
                    ItemStack is =  new ItemStack(Material.IRON_TRAPDOOR);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Prinses");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                if (C - I > 0) {
                    p.openInventory(Buy_Gui_Head.openPrinsesMenu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Spruce fence gate with a gold Rich Kid name, flag and price key RichKid, node
        // outfit.head.richkid and price J.
        if (e.getCurrentItem().getType() == Material.SPRUCE_FENCE_GATE && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.GOLD + "Rich Kid")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".RichKid") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.richkid")) {
                    p.closeInventory();
                    ItemStack is =  new ItemStack(Material.SPRUCE_FENCE_GATE);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.GOLD + "Rich Kid");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                if (C - J > 0) {
                    p.openInventory(Buy_Gui_Head.openRichMenu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Birch fence gate Goat Head, with flag and price key Goat, node outfit.head.goat and
        // price L.
        if (e.getCurrentItem().getType() == Material.BIRCH_FENCE_GATE && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.DARK_GRAY + "Goat Head")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".Goat") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.goat")) {
                    p.closeInventory();
                    ItemStack is =  new ItemStack(Material.BIRCH_FENCE_GATE);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Goat Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                if (C - L > 0) {
                    p.openInventory(Buy_Gui_Head.openGoatMenu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Jungle fence gate Dark Head, with flag and price key Dark, node outfit.head.darkhead and
        // price N.
        if (e.getCurrentItem().getType() == Material.JUNGLE_FENCE_GATE && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.DARK_GRAY + "Dark Head")) {
            e.getWhoClicked().closeInventory();
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".Dark") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.darkhead")) {
                    p.closeInventory();
                    ItemStack is =  new ItemStack(Material.JUNGLE_FENCE_GATE);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Dark Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                if (C - N > 0) {
                    p.openInventory(Buy_Gui_Head.openDarkMenu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Dark oak fence gate Mickey Mouse Head, with flag and price key MickeyMouse, node
        // outfit.head.mickeymousehead and price O.
        if (e.getCurrentItem().getType() == Material.DARK_OAK_FENCE_GATE && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.DARK_GRAY + "Mickey Mouse Head")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".MickeyMouse") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.mickeymousehead")) {
                    p.closeInventory();
                    ItemStack is =  new ItemStack(Material.DARK_OAK_FENCE_GATE);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Mickey Mouse Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                if (C - O > 0) {
                    p.openInventory(Buy_Gui_Head.openMickeyMenu(p));
                } else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Acacia fence gate Mayor Head, with flag and price key Mayor, node outfit.head.mayor and
        // price Q.
        if (e.getCurrentItem().getType() == Material.ACACIA_FENCE_GATE && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.DARK_GRAY + "Mayor Head")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".Mayor") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.mayor")) {
                    p.closeInventory();
                    ItemStack is =  new ItemStack(Material.ACACIA_FENCE_GATE);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Mayor Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                // Q is the Mayor price and P the Eye Head price; the letters follow the order the
                // prices are read, not the order of the menu.
                if (C - Q > 0) {
                    p.openInventory(Buy_Gui_Head.openMayorMenu(p));
                }else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }
        // Gold pressure plate Eye Head, the last branch, with flag and price key EyeHead, node
        // outfit.head.eyehead and price P. A click that matches no branch ends after this test,
        // with the click cancelled and the menu still open.
        if (e.getCurrentItem().getType() == Material.GOLD_PLATE && e.getCurrentItem().getItemMeta().getDisplayName()
                .equalsIgnoreCase(ChatColor.DARK_GRAY + "Eye Head")) {
            e.getWhoClicked().closeInventory();
            if (plugin.getPlayersConfig().getInt(p.getName() + ".EyeHead") == 1) {
                if (plugin.AllowedState.contains(p.getName())) {
                    plugin.AllowedState.remove(p.getName());
                } else if (p.hasPermission("outfit.head.eyehead")) {
                    p.closeInventory();
                    ItemStack is =  new ItemStack(Material.GOLD_PLATE);
                    ItemMeta meta = is.getItemMeta();
                    meta.setDisplayName(ChatColor.DARK_GRAY + "Eye Head");
                    is.setItemMeta(meta);
                    p.getInventory().setHelmet(is);
                    p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
                    return;

                } else {
                    p.closeInventory();
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Options.NopermissionHead")));
                    return;
                }
            } else {
                // With 30 coins and an Eye Head price of 25, 30 - 25 = 5 > 0, so the inventory
                // from Buy_Gui_Head.openEyeMenu is opened; at exactly 25 coins the money-needed
                // message is sent instead.
                if (C - P > 0) {
                    p.openInventory(Buy_Gui_Head.openEyeMenu(p));
                }else {
                    p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', plugin.getShopConfig().getString("Shop.MoneyNeeded")));
                }
            }
        }

    }}
