/*
 * Builds confirmation views for buying cosmetic heads and handles clicks in them, charging coins
 * stored in the players config. Each static open*Menu method creates a 45-slot inventory with the
 * item and its configured price in slot 13, a Yes wool in slot 29 and a Cancel wool in slot 33,
 * then opens it for the player and returns it. A matching event handler recognises its view only
 * by the colour-stripped title. On Yes it checks ownership and balance, writes the owned flag and
 * the new balance, saves, and runs configured console commands; Cancel reopens the main menu from
 * Heads_gui. The static Buy field, set by the constructor, serves both the builders and the
 * handlers.
 */
package me.DalnoDex.Chistmas;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * One class serves two roles: static builders that open a confirmation view, and instance click
 * handlers for those views. Each builder's title and its handler's title check must stay
 * identical, apart from colour codes and letter case, or clicks in that view go unhandled.
 */
public class Buy_Gui_Head implements Listener{
	
	/**
	 * Shared plugin reference used by every builder and handler to read the shop config (prices,
	 * commands, messages) and the players config (coins and owned flags). It is static so the
	 * static open*Menu methods can reach it, which means an instance must be constructed before
	 * any builder runs; otherwise the price lookup dereferences null.
	 */
	static Main Buy;
	/**
	 * Stores the plugin in the static field, so constructing a second instance replaces the
	 * reference for all builders and handlers alike.
	 */
	public Buy_Gui_Head(Main plugin) {
		Buy = plugin;
	}
	
		/**
		 * Opens the Astronaut confirmation view for p and returns the same inventory. The price
		 * shown comes from HeadShop.AstronautHead.Cost, the key onInventoryClickAstronaut charges,
		 * so both agree unless the config changes while the view is open.
		 */
		public static Inventory openAstronautMenu(Player p) {
		// A null holder plus a title is all the handlers can use to tell the view apart, since
		// they compare the stripped title "Confirm Astronaut Head". Size 45 gives five rows of
		// nine, so slots run from 0 to 44.
		Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Astronaut Head");
		
		// items
	    ItemStack is = new ItemStack(Material.GOLD_BLOCK,1);
	    ItemMeta meta = is.getItemMeta();
	    meta.setDisplayName(ChatColor.GRAY + "Astronaut Head");
	    meta.setLore(Arrays.asList(ChatColor.GRAY + "Go to the moon!"));
	    // The price is read when the view is built; Bukkit's getInt yields 0 for a missing path,
	    // so an absent key shows "Price: 0".
	    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.AstronautHead.Cost")));
	    is.setItemMeta(meta);
	    // Slot 13 is row 13/9 = 1 and column 13%9 = 4, that is the middle column of the second
	    // row.
	    inv.setItem(13, is);
	    
	    // items
	    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
	    ItemMeta BalArmorMeta = Bal.getItemMeta();
	    // The handler matches this exact coloured string case-insensitively, together with the
	    // WOOL material, so changing the colour or wording here stops the purchase branch from
	    // firing.
	    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
	    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Astronaut Head.", "", ChatColor.GRAY + "This can not be undone."));
	    Bal.setItemMeta(BalArmorMeta);
	    // Slot 29 is row 3, column 2, two columns left of centre in the fourth row; the handler
	    // reacts to the item's type and name, not to the slot.
	    inv.setItem(29, Bal);
	    
	    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
	    ItemMeta meta2 = is1.getItemMeta();
	    // The red colour prefix is part of the string the Cancel branch compares, so it must match
	    // ChatColor.RED + "Cancel" there.
	    meta2.setDisplayName(ChatColor.RED + "Cancel");
	    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
	    is1.setItemMeta(meta2);
	    // Slot 33 is row 3, column 6, mirroring the Yes button two columns right of centre.
	    inv.setItem(33, is1);
	    
	    // The view is opened here and also returned, so a caller that passes the result to
	    // openInventory again opens it a second time.
	    p.openInventory(inv);
	    return inv;
	}
		
		/**
		 * Opens the first witch confirmation view. Its title "Confirm Witch Head" is what
		 * onInventoryClickWitch matches, and its price key HeadShop.Witch1.Cost is the same one
		 * that handler charges.
		 */
		public static Inventory openWitch1Menu(Player p) {
			// Titles differ per head only by text; "Confirm Witch Head" must not equal any other
			// builder's title, or two handlers would both act on the same click.
			Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Witch Head");
			
			// items
		    ItemStack is = new ItemStack(Material.TRAPPED_CHEST,1);
		    ItemMeta meta = is.getItemMeta();
		    meta.setDisplayName(ChatColor.GRAY + "Witch Head");
		    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are an Witch"));
		    // Price from HeadShop.Witch1.Cost; a missing key shows 0.
		    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.Witch1.Cost")));
		    is.setItemMeta(meta);
		    // Same slot layout as every other view: item in 13, Yes in 29, Cancel in 33.
		    inv.setItem(13, is);
		    
		    // items
		    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
		    ItemMeta BalArmorMeta = Bal.getItemMeta();
		    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
		    // Only the display name and material of this wool matter to the handler; the lore text
		    // is display only.
		    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Witch Head.", "", ChatColor.GRAY + "This can not be undone."));
		    Bal.setItemMeta(BalArmorMeta);
		    inv.setItem(29, Bal);
		    
		    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
		    ItemMeta meta2 = is1.getItemMeta();
		    meta2.setDisplayName(ChatColor.RED + "Cancel");
		    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
		    is1.setItemMeta(meta2);
		    inv.setItem(33, is1);
		    
		    p.openInventory(inv);
		    return inv;
		}
		
		
		
		/**
		 * Opens the Lion confirmation view; onInventoryClickLion matches its title and charges
		 * HeadShop.LionHead.Cost, the key shown here.
		 */
		public static Inventory openLionMenu(Player p) {
			// Title "Confirm Lion Head" is the sole link to onInventoryClickLion.
			Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Lion Head");
			
			// items
		    ItemStack is = new ItemStack(Material.CARPET,1, (short) 1);
		    ItemMeta meta = is.getItemMeta();
		    meta.setDisplayName(ChatColor.GRAY + "Lion Head");
		    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are the king of the wildernes!"));
		    // Price read from HeadShop.LionHead.Cost at build time.
		    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.LionHead.Cost")));
		    is.setItemMeta(meta);
		    inv.setItem(13, is);
		    
		    // items
		    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
		    ItemMeta BalArmorMeta = Bal.getItemMeta();
		    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
		    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Lion Head.", "", ChatColor.GRAY + "This can not be undone."));
		    Bal.setItemMeta(BalArmorMeta);
		    inv.setItem(29, Bal);
		    
		    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
		    ItemMeta meta2 = is1.getItemMeta();
		    meta2.setDisplayName(ChatColor.RED + "Cancel");
		    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
		    is1.setItemMeta(meta2);
		    inv.setItem(33, is1);
		    
		    p.openInventory(inv);
		    return inv;
		}
			
			/**
			 * Opens the second witch view. The shown item is also named "Witch Head", so the
			 * handlers tell it apart from the first witch view only by the title "Confirm Witch2
			 * Head".
			 */
			public static Inventory openWitch2Menu(Player p) {
				// The "2" in this title is what separates it from "Confirm Witch Head";
				// onInventoryClickWitch2 compares against it.
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Witch2 Head");
				
				// items
			    ItemStack is = new ItemStack(Material.CARPET,1, (short) 2);
			    ItemMeta meta = is.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Witch Head");
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are an Witch"));
			    // Price from HeadShop.Witch2.Cost, the key onInventoryClickWitch2 charges.
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.Witch2.Cost")));
			    is.setItemMeta(meta);
			    inv.setItem(13, is);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Witch Head.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			/**
			 * Opens the Russian confirmation view, matched by onInventoryClickRussian and priced
			 * from HeadShop.RussianHead.Cost.
			 */
			public static Inventory openRussianMenu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Russian Head");
				
				// items
			    ItemStack is = new ItemStack(Material.CARPET,1, (short) 3);
			    ItemMeta meta = is.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Russian Head");
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are an russian guy with this one"));
			    // Price from HeadShop.RussianHead.Cost; shows 0 when the key is absent.
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.RussianHead.Cost")));
			    is.setItemMeta(meta);
			    inv.setItem(13, is);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Russian Head.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			
			/**
			 * Opens the Darth Vader confirmation view; onInventoryClickDarth matches "Confirm
			 * Darth Vader Head" and charges HeadShop.DarthVaderHead.Cost.
			 */
			public static Inventory openDarthMenu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Darth Vader Head");
				
				// items
			    ItemStack is = new ItemStack(Material.CARPET,1, (short) 5);
			    ItemMeta meta = is.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Darth Vader Head");
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are the Mystery of the Universe!"));
			    // The price path here must stay equal to the one read by onInventoryClickDarth, or
			    // the shown and charged amounts diverge.
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.DarthVaderHead.Cost")));
			    is.setItemMeta(meta);
			    inv.setItem(13, is);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Darth Vader Head.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			/**
			 * Opens the Pink Glasses confirmation view; its title has no "Head" suffix, and
			 * onInventoryClickPink compares against "Confirm Pink Glasses" exactly that way.
			 */
			public static Inventory openPinkMenu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Pink Glasses");
				
				// items
			    ItemStack PinkGlass = new ItemStack(Material.CARPET,1, (short) 6);
			    ItemMeta metaPinkGlass = PinkGlass.getItemMeta();
			    metaPinkGlass.setDisplayName(ChatColor.GRAY + "Pink Glasses");
			    metaPinkGlass.setLore(Arrays.asList(ChatColor.GRAY + "You are a Fabilous With this!"));
			    // Price from HeadShop.PinkGlasses.Cost.
			    metaPinkGlass.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.PinkGlasses.Cost")));
			    PinkGlass.setItemMeta(metaPinkGlass);
			    // The item goes into slot 13 like every other view's item, under its own local
			    // names.
			    inv.setItem(13, PinkGlass);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Pink Glasses.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			/**
			 * Opens the Little blue hat view. The title says "Little hat" while the item and
			 * config key say LittleBlueHat; onInventoryClickLittle matches the title "Confirm
			 * Little hat".
			 */
			public static Inventory openLittleMenu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Little hat");
				
				// items
			    ItemStack Klei = new ItemStack(Material.CARPET,1, (short) 9);
			    ItemMeta metaKlei = Klei.getItemMeta();
			    metaKlei.setDisplayName(ChatColor.GRAY + "Little blue hat");
			    metaKlei.setLore(Arrays.asList(ChatColor.GRAY + "You are an witch with this."));
			    // Price from HeadShop.LittleBlueHat.Cost, the key onInventoryClickLittle charges.
			    metaKlei.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.LittleBlueHat.Cost")));
			    Klei.setItemMeta(metaKlei);
			    inv.setItem(13, Klei);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Little blue hat.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			/**
			 * Opens the third witch view, told apart from the other witch views only by its title
			 * "Confirm Witch3 Head".
			 */
			public static Inventory openWitch3Menu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Witch3 Head");
				
				// items
			    ItemStack is = new ItemStack(Material.CARPET,1, (short) 7);
			    ItemMeta meta = is.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Witch Head");
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are an witch with this."));
			    // Price from HeadShop.Witch3.Cost.
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.Witch3.Cost")));
			    is.setItemMeta(meta);
			    inv.setItem(13, is);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Witch3 Head.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			
			/**
			 * Opens the fourth witch view; onInventoryClickWitch4 matches "Confirm Witch4 Head"
			 * and charges HeadShop.Witch4.Cost.
			 */
			public static Inventory openWitch4Menu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Witch4 Head");
				
				// items
			    ItemStack is = new ItemStack(Material.CARPET,1, (short) 8);
			    ItemMeta meta = is.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Witch Head");
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are an witch with this."));
			    // Price from HeadShop.Witch4.Cost.
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.Witch4.Cost")));
			    is.setItemMeta(meta);
			    inv.setItem(13, is);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Witch4 Head.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			/**
			 * Opens the Prinses confirmation view. The single-argument ItemStack constructor gives
			 * an amount of 1, and the only lore set on the item is the price line.
			 */
			public static Inventory openPrinsesMenu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Prinses Head");
				
				// items
			    ItemStack Just1 = new ItemStack(Material.IRON_TRAPDOOR);
			    ItemMeta metaJust1 = Just1.getItemMeta();
			    metaJust1.setDisplayName(ChatColor.GRAY + "Prinses Head");
			    // Price from HeadShop.PrinsesHead.Cost, the key onInventoryClickPrinses charges.
			    metaJust1.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.PrinsesHead.Cost")));
			    Just1.setItemMeta(metaJust1);
			    inv.setItem(13, Just1);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Prinses Head.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			/**
			 * Opens the Rich Kid confirmation view, matched by onInventoryClickRich via the title
			 * "Confirm Rich Kid".
			 */
			public static Inventory openRichMenu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Rich Kid");
				
				// items
			    ItemStack is = new ItemStack(Material.SPRUCE_FENCE_GATE);
			    ItemMeta meta = is.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Rich Kid");
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are an Rich Kid!"));
			    // Price from HeadShop.RichKid.Cost.
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.RichKid.Cost")));
			    is.setItemMeta(meta);
			    inv.setItem(13, is);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    // This lore text is not compared by any handler, so its wording does not affect
			    // the purchase.
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Ruch Kid.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			/**
			 * Opens the Goat confirmation view; onInventoryClickGoat charges HeadShop.Goat.Cost
			 * and records ownership under the player's .Goat key.
			 */
			public static Inventory openGoatMenu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Goat Head");
				
				// items
			    ItemStack is = new ItemStack(Material.BIRCH_FENCE_GATE);
			    ItemMeta meta = is.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Goat Head");
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are an Goat!"));
			    // Price from HeadShop.Goat.Cost.
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.Goat.Cost")));
			    is.setItemMeta(meta);
			    inv.setItem(13, is);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Goat Head.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			/**
			 * Opens the Dark Head confirmation view, matched by onInventoryClickDark, which
			 * charges HeadShop.Dark.Cost.
			 */
			public static Inventory openDarkMenu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Dark Head");
				
				// items
			    ItemStack is = new ItemStack(Material.JUNGLE_FENCE_GATE);
			    ItemMeta meta = is.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Dark Head");
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are wearing a dark head!"));
			    // Price from HeadShop.Dark.Cost.
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.Dark.Cost")));
			    is.setItemMeta(meta);
			    inv.setItem(13, is);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Dark Head.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			/**
			 * Opens the Mayor confirmation view, matched by onInventoryClickMayor, which charges
			 * HeadShop.Mayor.Cost.
			 */
			public static Inventory openMayorMenu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Mayor Head");
				
				// items
			    ItemStack is = new ItemStack(Material.ACACIA_FENCE_GATE);
			    ItemMeta meta = is.getItemMeta();
				    meta.setDisplayName(ChatColor.GRAY + "Mayor Head");
				    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are an Mayor of this Minecraft world"));
				    // Price from HeadShop.Mayor.Cost.
				    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.Mayor.Cost")));
				    is.setItemMeta(meta);
				    inv.setItem(13, is);
				    
				    // items
				    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
				    ItemMeta BalArmorMeta = Bal.getItemMeta();
				    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
				    // The Yes wool keeps the exact coloured name the Mayor handler tests; only the
				    // lore mentions the head.
				    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Mayor Head.", "", ChatColor.GRAY + "This can not be undone."));
				    Bal.setItemMeta(BalArmorMeta);
				    inv.setItem(29, Bal);
				    
				    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
				    ItemMeta meta2 = is1.getItemMeta();
				    meta2.setDisplayName(ChatColor.RED + "Cancel");
				    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
				    is1.setItemMeta(meta2);
				    inv.setItem(33, is1);
				    
				    p.openInventory(inv);
				    return inv;
					}
			
			/**
			 * Mickey Mouse confirmation view. Its title is matched by onInventoryClickMickey.
			 */
			public static Inventory openMickeyMenu(Player p) {
				// Title "Confirm Mickey Mouse Head"; a change here has to be repeated in the title
				// check of onInventoryClickMickey.
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Mickey Mouse Head");
				
				// items
			    ItemStack is = new ItemStack(Material.DARK_OAK_FENCE_GATE);
			    ItemMeta meta = is.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Mickey Mouse Head");
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "You are a witch a Micky Mouse witch"));
			    // Price from HeadShop.MickeyMouse.Cost, the key onInventoryClickMickey charges.
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.MickeyMouse.Cost")));
			    is.setItemMeta(meta);
			    // Item in the middle of the second row, as in the other views.
			    inv.setItem(13, is);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Mickey Mouse Head.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    p.openInventory(inv);
			    return inv;
			}
			
			
			/**
			 * Opens the Eye Head confirmation view; onInventoryClickEye matches its title and
			 * charges HeadShop.EyeHead.Cost.
			 */
			public static Inventory openEyeMenu(Player p) {
				Inventory inv = Bukkit.getServer().createInventory(null, 45,ChatColor.DARK_GRAY + "Confirm Eye Head");
				
				// items
			    ItemStack is = new ItemStack(Material.GOLD_PLATE);
			    ItemMeta meta = is.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Eye Head");
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "You have an eye on"));
			    // Price from HeadShop.EyeHead.Cost.
			    meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + Buy.getShopConfig().getInt("HeadShop.EyeHead.Cost")));
			    is.setItemMeta(meta);
			    inv.setItem(13, is);
			    
			    // items
			    ItemStack Bal = new ItemStack(Material.WOOL,1, (short) 13);
			    ItemMeta BalArmorMeta = Bal.getItemMeta();
			    BalArmorMeta.setDisplayName(ChatColor.GREEN + "Yes");
			    BalArmorMeta.setLore(Arrays.asList(ChatColor.GRAY + "Buy the Eye Head.", "", ChatColor.GRAY + "This can not be undone."));
			    Bal.setItemMeta(BalArmorMeta);
			    inv.setItem(29, Bal);
			    
			    ItemStack is1 = new ItemStack(Material.WOOL,1, (short) 14);
			    ItemMeta meta2 = is1.getItemMeta();
			    meta2.setDisplayName(ChatColor.RED + "Cancel");
			    meta2.setLore(Arrays.asList(ChatColor.GRAY + "Takes your back to the Head Selector page"));
			    is1.setItemMeta(meta2);
			    inv.setItem(33, is1);
			    
			    // Opening happens before the return, so the player sees the view even if the
			    // caller ignores the returned inventory.
			    p.openInventory(inv);
			    return inv;
			}
			
		/**
		 * Handles clicks in the Astronaut view. Bukkit delivers every inventory click to every
		 * handler in this class, so each one first filters by title and returns at once for views
		 * that are not its own. After that, clicks are cancelled, and only a WOOL item named Yes
		 * or Cancel has any further effect.
		 */
		@EventHandler
		public void onInventoryClickAstronaut(InventoryClickEvent e) {
		 // getInventory is the top inventory of the open view, so this test also passes for clicks
		 // in the player's own inventory while this view is open. Colours are stripped and case
		 // ignored, so "confirm astronaut head" would match too.
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Astronaut Head")) return;
		 // The clicker is cast to Player with no type check, because messages, sounds and the
		 // config keys all need a Player.
		 Player p = (Player)e.getWhoClicked();
		 // Cancelling first keeps the view read-only: no item can be taken or placed, whichever
		 // slot is clicked, including empty ones handled just below.
		 e.setCancelled(true);
		 // Empty slots and items without a display name end the handling here; the order of tests
		 // matters, since getItemMeta is only reached after null and AIR are ruled out.
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 // Coins are keyed by player name under "<name>.coins"; getInt returns 0 when the player
		 // has no entry yet.
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 // Cost is re-read at click time from the same key the view displayed, so a config reload
		 // between opening and clicking charges the new price.
		 Integer K = Buy.getShopConfig().getInt("HeadShop.AstronautHead.Cost");
		 
		/*
		  Buy the Astronaut Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			// The view closes on every Yes click before any check, so an already-owned or
			// unaffordable purchase also leaves the player with no view open.
			e.getWhoClicked().closeInventory();
			// Ownership is the flag "<name>.AstronautHead" equal to 1; any other value, including
			// the 0 a missing key yields, allows a purchase. If the flag is 1, nothing further
			// happens and no message is sent.
			if(Buy.getPlayersConfig().getInt(p.getName() + ".AstronautHead") != 1) {
			// The balance after paying must stay above zero. Example: 150 coins and cost 100 gives
			// 50 > 0, so the buy goes through; 100 coins and cost 100 gives 0, which fails and
			// sends Shop.MoneyNeeded instead.
			if(C - K > 0) {
				// The %coins% placeholder gets the balance read from the players config now,
				// before the deduction below is written, so the message shows the pre-purchase
				// amount. Shop.Purchase has to exist, as replace is called on what getString
				// returns, and &-codes are turned into colours.
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				// The owned flag is set before the balance, and both stay in memory until
				// savePlayersConfig writes them.
				Buy.getPlayersConfig().set(p.getName() + ".AstronautHead",1);
				// C - K is the balance after paying; with 150 and 100 the stored coins become 50.
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - K);
				// Persists the flag and balance together, so both changes are saved in one write.
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands for this head come from HeadShop.AstronautHead.Command; Bukkit returns
				// an empty list for a missing path, in which case no command runs.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.AstronautHead.Command");
				
                // Each entry is run in list order as its own console command.
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        // Every occurrence of %player% is replaced by the buyer's name; the
                        // contains test only skips the replace for entries without it.
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   // The console sender runs the command, so the command line itself decides what
                   // the buyer receives.
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				// Reached only when the balance after paying would be zero or less;
				// Shop.MoneyNeeded is colour-translated and prefixed like the purchase message.
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        // Cancel closes this view, plays a sound and then opens whatever inventory
	        // Heads_gui.openMainMenu returns, which brings the player back to the head selection.
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		
		
		/**
		 * Handles clicks in the first witch view, following the same checks as the Astronaut
		 * handler but with Witch1 keys: cost HeadShop.Witch1.Cost, owned flag "<name>.Witch1",
		 * commands HeadShop.Witch1.Command.
		 */
		@EventHandler
		public void onInventoryClickWitch(InventoryClickEvent e) {
		 // Matches only "Confirm Witch Head"; the numbered witch views have distinct titles, so
		 // this handler ignores them.
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Witch Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.Witch1.Cost");
		 
		/*
		  Buy the Witch Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			// A flag value of 1 under "<name>.Witch1" means already bought, and the Yes click then
			// does nothing beyond closing the view.
			if(Buy.getPlayersConfig().getInt(p.getName() + ".Witch1") != 1) {
			// Strictly positive remainder required: 30 coins against a cost of 30 is refused.
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".Witch1",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands listed under HeadShop.Witch1.Command run after the save, so a failing
				// command cannot undo the purchase record.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.Witch1.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        // Returns to the main selector built by Heads_gui.
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		
		
		/**
		 * Handles clicks in the Lion view with keys HeadShop.LionHead.Cost, "<name>.LionHead" and
		 * HeadShop.LionHead.Command.
		 */
		@EventHandler
		public void onInventoryClickLion(InventoryClickEvent e) {
		 // Title test against "Confirm Lion Head", the title openLionMenu sets.
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Lion Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 // Coins default to 0 for a player with no entry, so such a player can never pass the
		 // balance test unless the cost is negative.
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.LionHead.Cost");
		 
		/*
		  Buy the Lion Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			if(Buy.getPlayersConfig().getInt(p.getName() + ".LionHead") != 1) {
			// Example: 500 coins, cost 200, leaves 300 > 0, so the flag and the new balance 300
			// are written.
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".LionHead",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Empty or missing command list means the purchase only sets the flag and takes
				// coins.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.LionHead.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        // Cancel path identical to the other views: close, sound, reopen the main menu.
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		
		
		/**
		 * Handles clicks in the second witch view; everything is keyed on Witch2: cost
		 * HeadShop.Witch2.Cost, flag "<name>.Witch2", commands HeadShop.Witch2.Command.
		 */
		@EventHandler
		public void onInventoryClickWitch2(InventoryClickEvent e) {
		 // Only the title separates this view from the first witch view, whose item carries the
		 // same name.
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Witch2 Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.Witch2.Cost");
		 
		/*
		  Buy the Witch Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			// Ownership of Witch2 is tracked apart from Witch1, so owning one witch head does not
			// block buying another.
			if(Buy.getPlayersConfig().getInt(p.getName() + ".Witch2") != 1) {
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".Witch2",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands come from HeadShop.Witch2.Command with %player% substituted.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.Witch2.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		
		
		/**
		 * Handles clicks in the Russian view with keys HeadShop.RussianHead.Cost,
		 * "<name>.RussianHead" and HeadShop.RussianHead.Command.
		 */
		@EventHandler
		public void onInventoryClickRussian(InventoryClickEvent e) {
		 // Title test against "Confirm Russian Head".
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Russian Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.RussianHead.Cost");
		 
		/*
		  Buy the Russian Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			if(Buy.getPlayersConfig().getInt(p.getName() + ".RussianHead") != 1) {
			// With a cost of 0, any balance above 0 passes, and a player with 0 coins is still
			// refused since 0 - 0 is not above 0.
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".RussianHead",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// The command list is read only after the balance is saved.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.RussianHead.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		
		/**
		 * Handles clicks in the Pink Glasses view with keys HeadShop.PinkGlasses.Cost,
		 * "<name>.PinkGlasses" and HeadShop.PinkGlasses.Command.
		 */
		@EventHandler
		public void onInventoryClickPink(InventoryClickEvent e) {
		 // The title has no "Head" suffix and must match openPinkMenu's title exactly, apart from
		 // colour and case.
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Pink Glasses")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.PinkGlasses.Cost");
		 
		/*
		  Buy the Pink Glasses.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			// Flag key "<name>.PinkGlasses" marks ownership once it is set to 1.
			if(Buy.getPlayersConfig().getInt(p.getName() + ".PinkGlasses") != 1) {
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".PinkGlasses",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands from HeadShop.PinkGlasses.Command run as the console.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.PinkGlasses.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		
		/**
		 * Handles clicks in the third witch view with keys HeadShop.Witch3.Cost, "<name>.Witch3"
		 * and HeadShop.Witch3.Command.
		 */
		@EventHandler
		public void onInventoryClickWitch3(InventoryClickEvent e) {
		 // Title test against "Confirm Witch3 Head".
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Witch3 Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.Witch3.Cost");
		 
		/*
		  Buy the Witch3 Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			if(Buy.getPlayersConfig().getInt(p.getName() + ".Witch3") != 1) {
			// The remainder must be positive; 75 coins and a cost of 80 gives -5, so
			// Shop.MoneyNeeded is sent and nothing is written.
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".Witch3",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands for Witch3 are read from their own list.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.Witch3.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		
		/**
		 * Handles clicks in the fourth witch view with keys HeadShop.Witch4.Cost, "<name>.Witch4"
		 * and HeadShop.Witch4.Command.
		 */
		@EventHandler
		public void onInventoryClickWitch4(InventoryClickEvent e) {
		 // Title test against "Confirm Witch4 Head".
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Witch4 Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.Witch4.Cost");
		 
		/*
		  Buy the Witch4 Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			// Witch4 ownership is its own flag, independent of the other witch flags.
			if(Buy.getPlayersConfig().getInt(p.getName() + ".Witch4") != 1) {
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".Witch4",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands from HeadShop.Witch4.Command.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.Witch4.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		
		/**
		 * Handles clicks in the Prinses view with keys HeadShop.PrinsesHead.Cost,
		 * "<name>.PrinsesHead" and HeadShop.PrinsesHead.Command.
		 */
		@EventHandler
		public void onInventoryClickPrinses(InventoryClickEvent e) {
		 // Title test against "Confirm Prinses Head".
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Prinses Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.PrinsesHead.Cost");
		 
		/*
		  Buy the Prinses Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			if(Buy.getPlayersConfig().getInt(p.getName() + ".PrinsesHead") != 1) {
			// Same strict test: the coins left after paying must be at least 1.
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".PrinsesHead",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands from HeadShop.PrinsesHead.Command.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.PrinsesHead.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		
		/**
		 * Handles clicks in the Rich Kid view with keys HeadShop.RichKid.Cost, "<name>.RichKid"
		 * and HeadShop.RichKid.Command.
		 */
		@EventHandler
		public void onInventoryClickRich(InventoryClickEvent e) {
		 // Title test against "Confirm Rich Kid", which has no "Head" suffix.
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Rich Kid")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.RichKid.Cost");
		 
		/*
		  Buy the Rich Kid.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			if(Buy.getPlayersConfig().getInt(p.getName() + ".RichKid") != 1) {
			// Example: 1000 coins, cost 999, leaves 1 > 0 and the purchase succeeds with 1 coin
			// stored.
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".RichKid",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands from HeadShop.RichKid.Command.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.RichKid.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		
		/**
		 * Handles clicks in the Goat view with keys HeadShop.Goat.Cost, "<name>.Goat" and
		 * HeadShop.Goat.Command.
		 */
		@EventHandler
		public void onInventoryClickGoat(InventoryClickEvent e) {
		 // Title test against "Confirm Goat Head".
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Goat Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.Goat.Cost");
		 
		/*
		  Buy the Goat Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			// The flag key here is the short ".Goat", matching the config section name rather than
			// the displayed "Goat Head".
			if(Buy.getPlayersConfig().getInt(p.getName() + ".Goat") != 1) {
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".Goat",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands from HeadShop.Goat.Command.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.Goat.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		
		/**
		 * Handles clicks in the Dark Head view with keys HeadShop.Dark.Cost, "<name>.Dark" and
		 * HeadShop.Dark.Command.
		 */
		@EventHandler
		public void onInventoryClickDark(InventoryClickEvent e) {
		 // Title test against "Confirm Dark Head".
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Dark Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.Dark.Cost");
		 
		/*
		  Buy the Dark Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			// Ownership flag "<name>.Dark".
			if(Buy.getPlayersConfig().getInt(p.getName() + ".Dark") != 1) {
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".Dark",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands from HeadShop.Dark.Command.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.Dark.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		/**
		 * Handles clicks in the Mickey Mouse view with keys HeadShop.MickeyMouse.Cost,
		 * "<name>.MickeyMouse" and HeadShop.MickeyMouse.Command.
		 */
		@EventHandler
		public void onInventoryClickMickey(InventoryClickEvent e) {
		 // Title test against "Confirm Mickey Mouse Head", the title openMickeyMenu sets.
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Mickey Mouse Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.MickeyMouse.Cost");
		 
		/*
		  Buy the Mickey Mouse Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			// Ownership flag "<name>.MickeyMouse".
			if(Buy.getPlayersConfig().getInt(p.getName() + ".MickeyMouse") != 1) {
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".MickeyMouse",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands from HeadShop.MickeyMouse.Command.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.MickeyMouse.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
		/**
		 * Handles clicks in the Eye Head view with keys HeadShop.EyeHead.Cost, "<name>.EyeHead"
		 * and HeadShop.EyeHead.Command.
		 */
		@EventHandler
		public void onInventoryClickEye(InventoryClickEvent e) {
		 // Title test against "Confirm Eye Head".
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Eye Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.EyeHead.Cost");
		 
		/*
		  Buy the Eye Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			// Ownership flag "<name>.EyeHead".
			if(Buy.getPlayersConfig().getInt(p.getName() + ".EyeHead") != 1) {
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".EyeHead",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands from HeadShop.EyeHead.Command.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.EyeHead.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		/**
		 * Handles clicks in the Mayor view with keys HeadShop.Mayor.Cost, "<name>.Mayor" and
		 * HeadShop.Mayor.Command.
		 */
		@EventHandler
		public void onInventoryClickMayor(InventoryClickEvent e) {
		 // Title test against "Confirm Mayor Head".
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Mayor Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.Mayor.Cost");
		 
		/*
		  Buy the Mayor Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			// Ownership flag "<name>.Mayor".
			if(Buy.getPlayersConfig().getInt(p.getName() + ".Mayor") != 1) {
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".Mayor",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands from HeadShop.Mayor.Command.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.Mayor.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		/**
		 * Handles clicks in the Darth Vader view with keys HeadShop.DarthVaderHead.Cost,
		 * "<name>.DarthVaderHead" and HeadShop.DarthVaderHead.Command.
		 */
		@EventHandler
		public void onInventoryClickDarth(InventoryClickEvent e) {
		 // Title test against "Confirm Darth Vader Head".
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Darth Vader Head")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.DarthVaderHead.Cost");
		 
		/*
		  Buy the Darth Vader Head.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			// Ownership flag "<name>.DarthVaderHead".
			if(Buy.getPlayersConfig().getInt(p.getName() + ".DarthVaderHead") != 1) {
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".DarthVaderHead",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands from HeadShop.DarthVaderHead.Command.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.DarthVaderHead.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		/**
		 * Handles clicks in the Little blue hat view with keys HeadShop.LittleBlueHat.Cost,
		 * "<name>.LittleBlueHat" and HeadShop.LittleBlueHat.Command, although its title says only
		 * "Little hat".
		 */
		@EventHandler
		public void onInventoryClickLittle(InventoryClickEvent e) {
		 // Title test against "Confirm Little hat", as built by openLittleMenu.
		 if(!ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Confirm Little hat")) return;
		 Player p = (Player)e.getWhoClicked();
		 e.setCancelled(true);
		 if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			 e.setCancelled(true);
			 return;
		 }
		 
		 Integer C = Buy.getPlayersConfig().getInt(p.getName() + ".coins");
		 Integer M = Buy.getShopConfig().getInt("HeadShop.LittleBlueHat.Cost");
		 
		/*
		  Buy the Little blue hat.
		 */
		if((e.getCurrentItem().getType() == Material.WOOL) && (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Yes"))) {
			e.getWhoClicked().closeInventory();
			// Ownership flag "<name>.LittleBlueHat".
			if(Buy.getPlayersConfig().getInt(p.getName() + ".LittleBlueHat") != 1) {
			if(C - M > 0) {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.Purchase").replace("%coins%", String.valueOf(Buy.getPlayersConfig().getInt(p.getName() + ".coins")))));
				Buy.getPlayersConfig().set(p.getName() + ".LittleBlueHat",1);
				Buy.getPlayersConfig().set(p.getName() + ".coins",C - M);
				Buy.savePlayersConfig();
				Buy.saveShopConfig();
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				// Commands from HeadShop.LittleBlueHat.Command, each with %player% replaced by the
				// buyer's name.
				List<String> cmdlist = Buy.getShopConfig().getStringList("HeadShop.LittleBlueHat.Command");
				
                for (String cmd: cmdlist) {
                    if (cmd.contains("%player%")) {
                        cmd = cmd.replace("%player%", p.getName());
                    }
                   Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                }
			    } else {
				p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&', Buy.getShopConfig().getString("Shop.MoneyNeeded")));
			      }
			}
		}
		
		/*
		 Cancel 
		 */
		    if(e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Cancel")){
	        p.closeInventory();
	        p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 0);
	        // The last Cancel branch, like every other one, hands the result of
	        // Heads_gui.openMainMenu straight to openInventory.
	        p.openInventory(Heads_gui.openMainMenu(p));
		}
	 }
		
}
