/*
 * Runs as the Bukkit plugin's entry point and main command handler. On enable it binds the
 * villager command, registers itself and a set of armour, menu, sign and coin listeners, and
 * stores static handles to itself for other classes to read. Besides config.yml it manages
 * shop.yml and playerscoins.yml: each is loaded lazily through its getter, reread from disk by its
 * reload method and written by its save method, and coin balances sit in the players file under
 * "<name>.coins". onCommand reads the first argument to credit coins, show a balance, reload
 * files, print help or the outfit list, open the menu, strip armour, or dress the sender in a
 * named outfit. Right-clicks on villagers are caught, and a villager with one particular formatted
 * name opens the main menu.
 */
package me.DalnoDex.Chistmas;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import me.DalnoDex.Chistmas.Signs.Coins;
import me.DalnoDex.Chistmas.Signs.Open_Gui;
import me.DalnoDex.Chistmas.Signs.Outfit_Remove;
import me.DalnoDex.Chistmas.Villager.CMD_villager;
import me.DalnoDex.Chistmas.boots.Boot_Angry_Villager;
import me.DalnoDex.Chistmas.boots.Boot_Astronaut;
import me.DalnoDex.Chistmas.boots.Boot_Boy;
import me.DalnoDex.Chistmas.boots.Boot_Builder;
import me.DalnoDex.Chistmas.boots.Boot_Chicken;
import me.DalnoDex.Chistmas.boots.Boot_Creeper;
import me.DalnoDex.Chistmas.boots.Boot_Ender;
import me.DalnoDex.Chistmas.boots.Boot_Flame;
import me.DalnoDex.Chistmas.boots.Boot_Ghost;
import me.DalnoDex.Chistmas.boots.Boot_Golem;
import me.DalnoDex.Chistmas.boots.Boot_GreenPresent;
import me.DalnoDex.Chistmas.boots.Boot_Lava_Slime;
import me.DalnoDex.Chistmas.boots.Boot_Note;
import me.DalnoDex.Chistmas.boots.Boot_Penguin;
import me.DalnoDex.Chistmas.boots.Boot_Pig;
import me.DalnoDex.Chistmas.boots.Boot_PigZombie;
import me.DalnoDex.Chistmas.boots.Boot_RedPresent;
import me.DalnoDex.Chistmas.boots.Boot_RedWhitePresent;
import me.DalnoDex.Chistmas.boots.Boot_Slime;
import me.DalnoDex.Chistmas.boots.Boot_Snowman;
import me.DalnoDex.Chistmas.boots.Boot_Squid;
import me.DalnoDex.Chistmas.boots.Boot_TNT;
import me.DalnoDex.Chistmas.boots.Boot_Villager;
import me.DalnoDex.Chistmas.boots.Boot_Winter;
import me.DalnoDex.Chistmas.boots.Boot_Witch;
import me.DalnoDex.Chistmas.boots.Boot_Wither;
import me.DalnoDex.Chistmas.boots.Boot_Wolf;
import me.DalnoDex.Chistmas.boots.Boot_Zombie;
import me.DalnoDex.Chistmas.boots.Boot_spiderman;
import me.DalnoDex.Chistmas.boots.Boots_Ender;
import me.DalnoDex.Chistmas.boots.Chesplate_Hero;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates one instance and calls onEnable and onDisable on it. The same object handles
 * commands through onCommand and villager clicks through OnInteract, so the configuration state
 * held in its fields is shared by both paths.
 */
public class Main extends JavaPlugin implements Listener {

	public List<String> title = new ArrayList<String>();

	public static boolean indevResourcePack = false;

	ArrayList<String> AllowedState;
	Set<String> Kits;
	/**
	 * Set by the constructor to the logger named "Minecraft". The two save methods report write
	 * failures through it at info level.
	 */
	Logger logger;
	/**
	 * GUI, Test, m and instance are static aliases of the running plugin. All four are assigned
	 * together in onEnable, so each of them is null until onEnable has run.
	 */
	public static Main GUI;
	public static Main Test;
	public static Main plugin;
	public static Command command;
	/**
	 * Static, so every Main instance shares one players configuration. The constructor sets it
	 * back to null, which means the next getPlayersConfig call reads playerscoins.yml from disk
	 * again.
	 */
	private static FileConfiguration PlayersConfig;
	/**
	 * Becomes the playerscoins.yml File inside the data folder the first time reloadPlayersConfig
	 * runs. While it is null, savePlayersConfig returns without writing anything.
	 */
	private File customPlayersConfig;
	/**
	 * In-memory copy of shop.yml. It stays null until getShopConfig or reloadShopConfig loads the
	 * file.
	 */
	private FileConfiguration ShopConfig;
	/**
	 * The shop.yml File, created inside reloadShopConfig. saveShopConfig writes nothing while it
	 * is null.
	 */
	private File customShopConfig;
	/**
	 * getInstace reads this field and getInstance reads the one below. Both fields are set to this
	 * in onEnable, so both getters return the same plugin once enabled and null before that.
	 */
	private static Main m;
	static Main instance;

	/**
	 * Arraylist AND Hashmap
	 */
	public ArrayList<ItemStack> LuckyBlocks = new ArrayList<ItemStack>();
	/**
	 * The keys are ItemStacks, so lookups rely on ItemStack equality, which in Bukkit compares the
	 * amount as well as type and meta. A stack of 2 and a stack of 1 of the same item are
	 * therefore different keys.
	 */
	HashMap<ItemStack, Double> itemprice = new HashMap<ItemStack, Double>();
	public static ArrayList<String> list;

	/**
	 * The static handles are assigned only after every listener has been constructed. A listener
	 * constructor that read them, rather than using the instance passed to it, would therefore see
	 * null at this point.
	 */
	public void onEnable() {
		
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "=========================");
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "   Outfit Enabled!   ");
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "    By: PluginAuthor    ");
		getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "=========================");
		getServer().getConsoleSender().sendMessage("");

		// getCommand returns null for a name that plugin.yml does not declare, so OutfitVillager
		// must be declared there. Otherwise this line throws and enabling stops.
		this.getCommand("OutfitVillager").setExecutor(new CMD_villager());
		// Registers this object's OnInteract handler, the villager click handler at the bottom of
		// the class.
		Bukkit.getPluginManager().registerEvents(this, this);

		// Boots
		Bukkit.getPluginManager().registerEvents(new Boot_Zombie(), this);
		// Each boot class gets a fresh instance with nothing passed to its constructor. This
		// differs from the menu and sign listeners below, most of which receive the plugin itself.
		// Boots_Ender and Boot_Ender are separate classes, and both are registered.
		Bukkit.getPluginManager().registerEvents(new Boot_Winter(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_GreenPresent(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_RedPresent(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_RedWhitePresent(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Snowman(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Golem(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Wither(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Witch(), this);
		Bukkit.getPluginManager().registerEvents(new Boots_Ender(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Flame(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Lava_Slime(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Villager(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Penguin(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Pig(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_PigZombie(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Creeper(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Squid(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Slime(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Chicken(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Angry_Villager(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Wolf(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Boy(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Astronaut(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_spiderman(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_TNT(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Ender(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Note(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Ghost(), this);
		Bukkit.getPluginManager().registerEvents(new Boot_Builder(), this);

		// Chestplates
		Bukkit.getPluginManager().registerEvents(new Chesplate_Hero(), this);

		// pm is the same plugin manager that Bukkit.getPluginManager() returned above. Gui,
		// Heads_gui, Buy_Gui_Head, Utils, Open_Gui and Outfit_Remove get the plugin through their
		// constructors, and Coins is built with no arguments.
		PluginManager pm = getServer().getPluginManager();

		// Heads && Menus
		pm.registerEvents(new Gui(this), this);
		pm.registerEvents(new Heads_gui(this), this);
		pm.registerEvents(new Buy_Gui_Head(this), this);
		pm.registerEvents(new Utils(this), this);
		pm.registerEvents(new Open_Gui(this), this);
		pm.registerEvents(new Coins(), this);
		pm.registerEvents(new Outfit_Remove(this), this);

		GUI = this;
		Test = this;
		instance = this;
		m = this;

		Bukkit.getPluginManager().registerEvents(this, this);

		// The constructor left both custom configurations null. Unless a listener constructor
		// above has already loaded them through a getter, these two calls stop at their null
		// guards and write nothing. saveDefaultConfig copies the bundled config.yml into the data
		// folder only when no file is there, so edits made on disk survive a restart.
		savePlayersConfig();
		saveShopConfig();
		saveDefaultConfig();
	}

	/**
	 * Bukkit builds this object before onEnable, and the constructor only prepares state. Because
	 * PlayersConfig is static, constructing a second Main would also clear the players data loaded
	 * by the first one.
	 */
	public Main() {
		logger = Logger.getLogger("Minecraft");
		PlayersConfig = null;
		customPlayersConfig = null;
		ShopConfig = null;
		customShopConfig = null;
		AllowedState = new ArrayList<String>();
	}

	/**
	 * Rebuilds ShopConfig from disk on every call, which discards any in-memory edits not yet
	 * saved. A missing shop.yml is not an error: loadConfiguration then yields an empty
	 * configuration and logs nothing.
	 */
	public void reloadShopConfig() {
		if (customShopConfig == null) {
			customShopConfig = new File(getDataFolder(), "shop.yml");
		}
		ShopConfig = YamlConfiguration.loadConfiguration(customShopConfig);
		// getResource reads shop.yml from inside the plugin jar. A null stream means no bundled
		// copy exists, and the configuration is then left without defaults.
		InputStream defConfigStream = getResource("shop.yml");
		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			// Defaults only answer reads for keys the file lacks. save writes them out only once
			// options().copyDefaults(true) is set, which registerShopConfig and onDisable do.
			ShopConfig.setDefaults(defConfig);
		}
	}

	/**
	 * Lazy loader. The first call reads shop.yml, and later calls return the same object until
	 * reloadShopConfig replaces it.
	 */
	public FileConfiguration getShopConfig() {
		if (ShopConfig == null) {
			reloadShopConfig();
		}
		return ShopConfig;
	}

	/**
	 * Writes nothing until the shop data has been loaded at least once, because reloadShopConfig
	 * is the only place that creates both the configuration and its File. An IOException is logged
	 * and swallowed, so callers cannot tell whether the write succeeded.
	 */
	public void saveShopConfig() {
		if (ShopConfig == null || customShopConfig == null) {

			return;
		}
		try {
			// The guard above has already shown that ShopConfig is non-null, so getShopConfig
			// returns the existing object here and does not reload.
			getShopConfig().save(customShopConfig);
		} catch (IOException ex) {
			logger.info("[Outfits] Couldn't save shop.yml!");
		}
	}

	/**
	 * Same pattern as reloadShopConfig, for playerscoins.yml, the store of coin balances keyed by
	 * player name. Calling it replaces the in-memory balances with whatever is on disk, losing
	 * coin changes not yet saved.
	 */
	public void reloadPlayersConfig() {
		if (customPlayersConfig == null) {
			customPlayersConfig = new File(getDataFolder(), "playerscoins.yml");
		}
		PlayersConfig = YamlConfiguration.loadConfiguration(customPlayersConfig);
		InputStream defConfigStream = getResource("playerscoins.yml");
		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			PlayersConfig.setDefaults(defConfig);
		}
	}

	/**
	 * Every coin read and write in onCommand goes through this getter. The first coin-related
	 * command after enabling is therefore what loads playerscoins.yml, unless another class loaded
	 * it earlier.
	 */
	public FileConfiguration getPlayersConfig() {
		if (PlayersConfig == null) {
			reloadPlayersConfig();
		}
		return PlayersConfig;
	}

	/**
	 * Guarded like saveShopConfig, so nothing is written before the file has been loaded. Unlike
	 * the shop save, the loop below catches any Exception, not only IOException.
	 */
	public void savePlayersConfig() {
		if (PlayersConfig == null || customPlayersConfig == null) {
			return;
		}
		// The loop writes the file on passes 0, 1 and 2; pass 3 writes nothing. A failed write is
		// logged and the next pass tries again.
		for (int i = 0; i < 4; i++) {
			try {
				// Each save writes the whole configuration. With no change between passes, the
				// repeated writes leave identical file content.
				if (i != 3) {
					getPlayersConfig().save(customPlayersConfig);
				}
			} catch (Exception e) {
				logger.info("[Outfits] Couldn't save playerscoins.yml!");
				continue;
			}
		}
	}

	/**
	 * Turns on copyDefaults, so the bundled defaults for config.yml are written into the data
	 * folder copy on save. Keys already present on disk keep their values.
	 */
	public void registerConfig() {
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}

	/**
	 * Uses the field directly instead of getShopConfig, so shop.yml must already be loaded. If
	 * ShopConfig is null this throws NullPointerException before anything is saved.
	 */
	public void registerShopConfig() {
		this.ShopConfig.options().copyDefaults(true);
		this.saveShopConfig();
	}

	/**
	 * Like registerShopConfig, this reads the field directly and so needs playerscoins.yml loaded
	 * first; on null it throws before saving. Saving goes through the three-pass loop in
	 * savePlayersConfig.
	 */
	public void registerPlayerConfig() {
		this.PlayersConfig.options().copyDefaults(true);
		this.savePlayersConfig();
	}

	/**
	 * Makes this plugin's onCommand the executor for the outfits command. getPluginCommand returns
	 * null for a command that plugin.yml does not declare, so outfits must be declared there.
	 * setAliases replaces any aliases the command already had with the two given here.
	 */
	public void CommandManager(Plugin plugin) {
		plugin.getServer().getPluginCommand("outfits").setExecutor(this);
		String[] aliases = { "of", "outfits" };
		plugin.getServer().getPluginCommand("outfits").setAliases(Arrays.asList(aliases));
	}

	/**
	 * Shutdown path. After the banner it gives each online player a new empty scoreboard, enables
	 * copyDefaults on all three configurations, and writes the two custom files.
	 */
	public void onDisable() {
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "=========================");
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "   Outfit Disabled!   ");
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "    By: PluginAuthor    ");
		getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "=========================");
		getServer().getConsoleSender().sendMessage("");

		for (Player p : Bukkit.getOnlinePlayers()) {
			p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
		}
		getConfig().options().copyDefaults(true);

		// The getters load the files if they were never loaded. That guarantees the copyDefaults
		// flags have an object to act on, and lets the save calls below pass their null guards and
		// write defaults plus current values.
		this.getShopConfig().options().copyDefaults(true);
		this.getPlayersConfig().options().copyDefaults(true);

		// saveDefaultConfig writes the bundled config.yml only when no file exists, so in-memory
		// changes to config.yml are not written by this call.
		this.saveDefaultConfig();
		this.savePlayersConfig();
		this.saveShopConfig();
	}

	/**
	 * Handles every command sent to this plugin, dispatching on the first argument. Outfit and
	 * menu words are matched with String.contains, which is case-sensitive and matches substrings:
	 * "xsantax" selects the Santa outfit, but "Santa" selects nothing. When one argument matches
	 * several checks, every matching block runs in source order. The method returns false only
	 * when an outfit permission check fails, which makes Bukkit show the command's usage text;
	 * every other path returns true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Coins Command
		if (!cmd.getName().equalsIgnoreCase("of")) {
			// Coin handling runs only when the executed command's registered name is not of,
			// compared without case. Bukkit passes the registered command rather than the alias
			// typed, so a command reached through an alias is judged by its own name.
			if (args.length == 1) {
				// coins is compared exactly but ignoring case, unlike the contains checks further
				// down. A console sender gets nothing here. Afterwards control continues into the
				// one-argument section below, where the word coins matches none of the checks.
				if (args[0].equalsIgnoreCase("coins") && (sender instanceof Player)) {
					Player p = (Player) sender;

					// The balance is read once for each placeholder. getInt returns 0 for a name
					// with no entry, so a player who has never been credited sees 0. The text
					// comes from Title.Coins.HeadTitle and Title.Coins.SubTitle, with & colour
					// codes translated.
					Title.sendTitle(p, 10, 90, 10,
							ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Title.Coins.HeadTitle")
											.replace("%coins%",
													String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
							ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Title.Coins.SubTitle")
									.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

					// Bukkit's playSound takes volume and then pitch. Every sound played in this
					// method uses the same pair, 10 and 30.
					p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 30);

					// Coins.CoinsMessage must be present in config.yml or its defaults: getString
					// returns null for a missing key, and the chained replace would then throw.
					p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
							this.getConfig().getString("Coins.CoinsMessage").replace("%coins%",
									String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));
				}

				// 3 args
			} else if (args.length == 3) {

				// The form is add <player> <amount>. Only the first word is checked, ignoring
				// case, so any other three-word command does nothing in this section.
				if (args[0].equalsIgnoreCase("add")) {

					// The console may give coins too; the titles and sounds below go to a player only.
					Player p = (sender instanceof Player) ? (Player) sender : null;

					// A sender without outfit.admin gets no reply from this branch, and the method
					// later returns true, so no usage text appears either.
					if (sender.hasPermission("outfit.admin")) {

						// getPlayer finds online players only and may match the start of a name.
						// For example, args[1] of "Al" can resolve to an online "Alex", and the
						// balance key then uses the resolved name rather than the typed text.
						Player targetPlayer = Bukkit.getServer().getPlayer(args[1]);

						if (targetPlayer == null) {
							// For an offline target the name must already be a top-level key in
							// playerscoins.yml, matched exactly as typed, including case. A name
							// that was never stored gets the error reply and no balance is
							// created.
							if (!getPlayersConfig().contains(args[1])) {

								if (p != null) {
									Title.sendTitle(p, 10, 90, 10, ChatColor.DARK_RED + "ERROR!",
											ChatColor.RED + "Player does not exist or is not online!");

									p.playSound(p.getLocation(), Sound.ARROW_HIT, 10, 30);
								}

								sender.sendMessage(Utils.prefix()
										+ Methods.Format("&7&l" + args[1] + "&7&l Has Never Joined The Server!"));
							} else {

								// parseInt throws NumberFormatException for text that is not a
								// whole number, which ends the command before the balance changes.
								// Example: stored 40 plus amount 25 stores 65. An amount of -10 on
								// 40 stores 30, since the credit is plain int addition with no
								// lower bound.
								int i = Integer.parseInt(args[2]);
								FileConfiguration pconfig = getPlayersConfig();
								int c = pconfig.getInt(args[1] + ".coins");
								pconfig.set(args[1] + ".coins", i + c);

								sender.sendMessage(Utils.prefix()
										+ Methods.Format("&7&lYou Gave Player " + args[1] + "&8&l " + i + " &7&lCoins!"));

								// Saved at once, so the credit survives a restart and a later
								// reload command, which rereads the file from disk.
								savePlayersConfig();
							}
						} else {
							// Same parsing rule as the offline branch. Here the key comes from
							// targetPlayer.getName(), so an online credit always lands under the
							// player's exact current name.
							int i = Integer.parseInt(args[2]);

							FileConfiguration pconfig = getPlayersConfig();
							int c = pconfig.getInt(targetPlayer.getName() + ".coins");
							pconfig.set(targetPlayer.getName() + ".coins", i + c);

							if (p != null) {
								// The title and sound go to the sender, not to the player
								// credited, and only when the sender is a player. %int% is swapped
								// through replaceAll; its pattern has no regex metacharacters, and
								// the replacement is digits with at most a leading minus sign.
								Title.sendTitle(p, 10, 90, 10,
										ChatColor.translateAlternateColorCodes('&', this.getConfig()
												.getString("Title.Coins.PlayerHeadTitle").replaceAll("%int%", String.valueOf(i))),
										ChatColor.translateAlternateColorCodes('&',
												this.getConfig().getString("Title.Coins.PlayerSubTitle")
														.replaceAll("%int%", String.valueOf(i))));

								p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 30);
							}

							sender.sendMessage(Utils.prefix() + Methods
									.Format("&7&lYou Gave Player " + targetPlayer.getName() + "&8&l " + i + " &7&lCoins!"));

							// The credited player is told through Coins.GivenCoins. %player% is
							// filled with the fixed text @Console whoever actually sent the
							// command, and the whole text goes through Methods.Format.
							targetPlayer.sendMessage(
									Utils.prefix() + Methods.Format(this.getConfig().getString("Coins.GivenCoins")
											.replaceAll("%int%", String.valueOf(i)).replace("%player%", "@Console")));

							savePlayersConfig();
						}
					}
				}
			}
		}

		// Reload Command
		if (args.length == 1) {
			// Substring match, so any first argument containing reload ends up here and returns
			// before the help, menu and outfit checks. Example: "reloadgui" only reloads.
			if (args[0].contains("reload")) {

				// On denial the reply is the Options.Outfit-reloadmessage text, with every &
				// swapped for the section sign. The command then stops, returning true.
				if (!sender.hasPermission("outfit.reload")) {
					sender.sendMessage(Utils.prefix() + ChatColor.RED
							+ this.getConfig().getString("Options.Outfit-reloadmessage").replaceAll("&", "§"));
					return true;
				}
				// Both custom files are reread from disk and replace the in-memory data; then
				// config.yml is reloaded. That reload goes through the plugin looked up by the
				// name Outfit, and the lookup returns null if the plugin is registered under
				// another name.
				reloadPlayersConfig();
				reloadShopConfig();
				Bukkit.getPluginManager().getPlugin("Outfit").reloadConfig();
				sender.sendMessage(ChatColor.DARK_AQUA + "[" + ChatColor.LIGHT_PURPLE + "Outfits" + ChatColor.DARK_AQUA
						+ "]" + ChatColor.GREEN + " The Config Hase Been Reloaded!");
				return true;
			}

			// Help Command
			if (args.length == 1) {
				// The inner length check repeats the outer one, so it is always true here. help,
				// gui and list do not return, so an argument such as "helplist" prints both the
				// help and the outfit list.
				if (args[0].contains("help")) {
					// Help is sent only to players. A console sender gets no output and still
					// receives true.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;
						p.sendMessage(ChatColor.GRAY
								+ "                                                                                                        ");
						p.sendMessage(ChatColor.LIGHT_PURPLE + "-=-=-=-=-=-=-=-=[" + ChatColor.GREEN + "Outfits"
								+ ChatColor.LIGHT_PURPLE + "]=-=-=-=-=-=-=-=-");
						p.sendMessage(ChatColor.AQUA + "                Version: 1.0                  ");
						p.sendMessage(
								ChatColor.AQUA + "/of reload " + ChatColor.GRAY + " for reload the all the config files!");
						p.sendMessage(ChatColor.AQUA + "/of coins " + ChatColor.GRAY + " to see your coins");
						p.sendMessage(ChatColor.AQUA + "/of gui" + ChatColor.GRAY + " To Open the Gui!");
						p.sendMessage(ChatColor.AQUA + "/of remove" + ChatColor.GRAY + " To Remove your outfit!");
						p.sendMessage(ChatColor.AQUA + "/of <Outfit> " + ChatColor.GRAY + "To Get a outfit of your choise!");
						p.sendMessage(ChatColor.AQUA + "/of list" + ChatColor.GRAY + " To Get the list of all the Outfits!");
						p.sendMessage(ChatColor.AQUA + "/outfitvillager " + ChatColor.GRAY + "To spawn a villager with the Gui");

						p.sendMessage(ChatColor.LIGHT_PURPLE + "-=-=-=-=-=-=-=-=[" + ChatColor.GREEN + "Outfits"
								+ ChatColor.LIGHT_PURPLE + "]=-=-=-=-=-=-=-=-");
					}
				}
				
				// openMainMenu builds the inventory for this particular player, and openInventory
				// shows it at once.
				if (args[0].contains("gui")) {
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						p.openInventory(Heads_gui.openMainMenu(p));
					}
				}
				
				// The list is fixed text. It has to be kept in line by hand with the contains
				// checks below, which are the real set of accepted outfit words.
				if (args[0].contains("list")) {
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						p.sendMessage(ChatColor.LIGHT_PURPLE + "-=-=-=-=-=-=-=-=[" + ChatColor.GREEN + "Outfits List"
								+ ChatColor.LIGHT_PURPLE + "]=-=-=-=-=-=-=-=-");
						p.sendMessage(ChatColor.GREEN + "redpresent, santa, greenpresent, snowman, redwhitepresent,");
						p.sendMessage(ChatColor.GREEN + "enderman, golem, wither, witch, blaze,");
						p.sendMessage(ChatColor.GREEN + "lava, undead, pig, penguin, villager,");
						p.sendMessage(ChatColor.GREEN + "slime, squid, creeper, chicken, angry,");
						p.sendMessage(ChatColor.GREEN + "zombie, wolf, astronaut, swagboy, superhero,");
						p.sendMessage(ChatColor.GREEN + "spiderman, tnt, enderpearl, note, ghost, builder.");
						p.sendMessage(ChatColor.LIGHT_PURPLE + "-=-=-=-=-=-=-=-=[" + ChatColor.GREEN + "Outfits List"
								+ ChatColor.LIGHT_PURPLE + "]=-=-=-=-=-=-=-=-");
					}
				}
				
				// Santa Outfit
				if (args[0].contains("santa")) {
					// Every outfit block follows the same steps: the permission outfit.<word>, a
					// title from Title.<Key>, a sound, new armour items, equipping them, clearing
					// flight, a particle effect, a chat line, a broadcast gated by use-broadcast,
					// and updateInventory. For santa all three leather pieces are dyed red.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						// A denial returns false at once. No later outfit block then runs for this
						// command, even if the argument also names an outfit the player may use,
						// and Bukkit shows the usage line.
						if (!p.hasPermission("outfit.santa")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						// %coins% is filled in both the head title and the subtitle, so an outfit
						// title can show the wearer's balance. Each Title.<Key> used here must
						// exist in config.yml, or the chained replace throws.
						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Santa.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Title.Santa.SubTitle")
										.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.HORSE_SADDLE, 10, 30);

						// Boots
						ItemStack winter = new ItemStack(Material.LEATHER_BOOTS);
						// Only leather armour carries meta that casts to LeatherArmorMeta, which
						// is what allows setColor. The same cast on another material's meta would
						// throw ClassCastException.
						LeatherArmorMeta wintermeta = (LeatherArmorMeta) winter.getItemMeta();
						wintermeta.setColor(Color.RED);
						wintermeta.setDisplayName(ChatColor.RED + "Santa Boots");
						winter.setItemMeta(wintermeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.RED);
						hosemeta.setDisplayName(ChatColor.RED + "Santa Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.RED);
						chectmeta.setDisplayName(ChatColor.RED + "Santa Chestplate");
						chest.setItemMeta(chectmeta);

						// Data value 3 makes the skull a player head, the variant whose SkullMeta
						// owner decides the face shown. The owner is a fixed account name, so the
						// texture is whatever skin that account has when the server looks it up.
						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("Santa");
						meta.setDisplayName(ChatColor.RED + "Santa Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(winter);
						// Each set call overwrites its slot. The piece the player was wearing
						// there is not moved into the inventory, so it is lost.
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						// Flight permission is cleared on every outfit change and on remove, so
						// flight granted by anything else is taken away here.
						p.setAllowFlight(false);
						// playEffect on a Player shows the effect to that player alone, at their
						// own location. The final argument is passed through to the effect as
						// given.
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Santa Claus!");

						// getBoolean returns false for a missing key, so broadcasts stay off
						// unless config.yml enables them. When on, the text comes from
						// Santa-Outfit-broadcast, with & turned into section signs and %player%
						// into the wearer's display name.
						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Santa-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						// updateInventory resends the inventory to the client, so the new armour
						// shows without waiting for the next sync.
						p.updateInventory();
					}
				}

				// RedPresent Outfit
				if (args[0].contains("redpresent")) {
					// Only arguments containing redpresent arrive here; redwhitepresent does not
					// contain it, so the two outfits never both fire from that word. The boots and
					// chestplate are red, the leggings yellow, and the head's name is shown in
					// green text.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.redpresent")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						// Reads Title.RedPresent.HeadTitle and Title.RedPresent.SubTitle, with the
						// same %coins% filling as the Santa title.
						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.RedPresent.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Title.RedPresent.SubTitle")
										.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.DIG_SNOW, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.RED);
						bootsmeta.setDisplayName(ChatColor.RED + "Red Present boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.YELLOW);
						hosemeta.setDisplayName(ChatColor.RED + "Red Present Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.RED);
						chectmeta.setDisplayName(ChatColor.RED + "Red Present Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("RedGiftSkin");
						meta.setDisplayName(ChatColor.GREEN + "Red Present Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						// Here flight is cleared before the helmet is set. The order of these
						// equip calls differs between blocks, but the calls are independent, so
						// the result is the same.
						p.setAllowFlight(false);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Red Present!");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("RedPresent-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// GreenPresent Outfit
				if (args[0].contains("greenpresent")) {
					// All three leather pieces are green and the sound is STEP_SNOW. The broadcast
					// text comes from GreenPresent-Outfit-broadcast when broadcasting is enabled.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.greenpresent")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.GreenPresent.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.GreenPresent.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.STEP_SNOW, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.GREEN);
						bootsmeta.setDisplayName(ChatColor.GREEN + "Green Present Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.GREEN);
						hosemeta.setDisplayName(ChatColor.GREEN + "Green Present Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.GREEN);
						chectmeta.setDisplayName(ChatColor.GREEN + "Green Present Chestplate");
						chest.setItemMeta(chectmeta);

						// A player head with a fixed owner, named in green like the armour pieces.
						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("GreenGiftSkin");
						meta.setDisplayName(ChatColor.GREEN + "Green Present Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.setAllowFlight(false);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Green Present!");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("GreenPresent-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Snowman Outfit
				if (args[0].contains("snowman")) {
					// White boots, leggings and chestplate with a player head. The confirmation
					// line is red, like every outfit's chat line.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.snowman")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Snowman.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Snowman.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.DIG_SNOW, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.WHITE);
						bootsmeta.setDisplayName(ChatColor.WHITE + "Snowman Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.WHITE);
						hosemeta.setDisplayName(ChatColor.WHITE + "Snowman Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.WHITE);
						chectmeta.setDisplayName(ChatColor.WHITE + "Snowman Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("SnowmanSkin");
						meta.setDisplayName(ChatColor.WHITE + "Snowman Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.setAllowFlight(false);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Snowman!");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Snowman-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// RedWhitePresent Outfit
				if (args[0].contains("redwhitepresent")) {
					// Reached by arguments containing redwhitepresent. The title keys are spelled
					// RedandWhite rather than after the argument, so config.yml must hold
					// Title.RedandWhite entries. The display names switch colour four times, so
					// each name starts red and ends blue.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.redwhitepresent")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.RedandWhite.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.RedandWhite.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.STEP_SNOW, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.RED);
						bootsmeta.setDisplayName(ChatColor.RED + "Red " + ChatColor.BLUE + "And" + ChatColor.WHITE + " White"
								+ ChatColor.BLUE + " Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.WHITE);
						hosemeta.setDisplayName(ChatColor.RED + "Red " + ChatColor.BLUE + "And" + ChatColor.WHITE + " White"
								+ ChatColor.BLUE + " Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.RED);
						chectmeta.setDisplayName(ChatColor.RED + "Red " + ChatColor.BLUE + "And" + ChatColor.WHITE + " White"
								+ ChatColor.BLUE + " ChestPlate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("StripedGiftSkin");
						meta.setDisplayName(ChatColor.RED + "Red " + ChatColor.BLUE + "And" + ChatColor.WHITE + " White"
								+ ChatColor.BLUE + " Present Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.setAllowFlight(false);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Red and White Present!");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("RedWhitePresent-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Enderman Outfit
				if (args[0].contains("enderman")) {
					// enderpearl does not contain enderman, so the two outfits are selected
					// independently. The boots and chestplate are black and the leggings purple,
					// and the sound is ENDERMAN_IDLE.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.enderman")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Enderman.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Enderman.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.ENDERMAN_IDLE, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.BLACK);
						bootsmeta.setDisplayName(ChatColor.GRAY + "Enderman Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.PURPLE);
						hosemeta.setDisplayName(ChatColor.GRAY + "Enderman Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.BLACK);
						chectmeta.setDisplayName(ChatColor.GRAY + "Enderman Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Enderman");
						meta.setDisplayName(ChatColor.GRAY + "Enderman Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.setAllowFlight(false);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Enderman!");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Enderman-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// golem Outfit
				if (args[0].contains("golem")) {
					// Boots, leggings and chestplate are all grey. The sound is IRONGOLEM_WALK,
					// and the texts come from the Golem keys.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.golem")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Golem.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Golem.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.IRONGOLEM_WALK, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.GRAY);
						bootsmeta.setDisplayName(ChatColor.GRAY + "Golem Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.GRAY);
						hosemeta.setDisplayName(ChatColor.GRAY + "Golem Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.GRAY);
						chectmeta.setDisplayName(ChatColor.GRAY + "Golem Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Golem");
						meta.setDisplayName(ChatColor.GRAY + "Golem Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.setAllowFlight(false);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Golem!");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Golem-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Wither Outfit
				if (args[0].contains("wither")) {
					// wither and witch are different substrings, since wither has no c, so neither
					// word selects the other outfit. All three leather pieces are black.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.wither")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Wither.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Wither.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.WITHER_SHOOT, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.BLACK);
						bootsmeta.setDisplayName(ChatColor.GRAY + "Wither Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.BLACK);
						hosemeta.setDisplayName(ChatColor.GRAY + "Wither Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.BLACK);
						chectmeta.setDisplayName(ChatColor.GRAY + "Wither Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Wither");
						meta.setDisplayName(ChatColor.GRAY + "Wither Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);

						p.getInventory().setHelmet(skull);
						p.setAllowFlight(false);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Wither!");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Wither-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Witch Outfit
				if (args[0].contains("witch")) {
					// The witch set has black boots with purple leggings and chestplate. It shares
					// the black-and-purple palette of the enderman set but puts the purple on the
					// chestplate too.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.witch")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Witch.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Witch.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						// The witch outfit plays WITHER_SPAWN, a different sound from the
						// WITHER_SHOOT used by the wither outfit above.
						p.playSound(p.getLocation(), Sound.WITHER_SPAWN, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.BLACK);
						bootsmeta.setDisplayName(ChatColor.GRAY + "Witch Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.PURPLE);
						hosemeta.setDisplayName(ChatColor.GRAY + "Witch Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.PURPLE);
						chectmeta.setDisplayName(ChatColor.GRAY + "Witch Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Witch");
						meta.setDisplayName(ChatColor.GRAY + "Witch Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.setAllowFlight(false);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Witch!");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Witch-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Blaze Outfit
				if (args[0].contains("blaze")) {
					// All three pieces are red, the sound is BLAZE_BREATH, and the names are grey.
					// The broadcast text comes from Blaze-Outfit-broadcast.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.blaze")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Blaze.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Blaze.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.BLAZE_BREATH, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.RED);
						bootsmeta.setDisplayName(ChatColor.GRAY + "Blaze Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.RED);
						hosemeta.setDisplayName(ChatColor.GRAY + "Blaze Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.RED);
						chectmeta.setDisplayName(ChatColor.GRAY + "Blaze Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Blaze");
						meta.setDisplayName(ChatColor.GRAY + "Blaze Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.setAllowFlight(false);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Blaze!");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Blaze-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// lava Outfit
				if (args[0].contains("lava")) {
					// Selected by lava, but the texts are read from keys named LavaSlime. The
					// boots and leggings are red and the chestplate black.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.lava")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						// Title.LavaSlime keys, not Title.Lava, must exist for this title to
						// build.
						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.LavaSlime.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.LavaSlime.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.MAGMACUBE_WALK2, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.RED);
						bootsmeta.setDisplayName(ChatColor.GRAY + "Lava Slime Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.RED);
						hosemeta.setDisplayName(ChatColor.GRAY + "Lava Slime Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.BLACK);
						chectmeta.setDisplayName(ChatColor.GRAY + "Lava Slime Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_LavaSlime");
						meta.setDisplayName(ChatColor.GRAY + "Lava Slime Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.setAllowFlight(false);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Lava Slime !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("LavaSlime-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Penguin Outfit
				if (args[0].contains("penguin")) {
					// Black boots and leggings under a white chestplate. The sound is DIG_SNOW,
					// the same one the red present and snowman outfits use.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.penguin")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Penguin.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Penguin.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.DIG_SNOW, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.BLACK);
						bootsmeta.setDisplayName(ChatColor.GRAY + "Penguin Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.BLACK);
						hosemeta.setDisplayName(ChatColor.GRAY + "Penguin Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.WHITE);
						chectmeta.setDisplayName(ChatColor.GRAY + "Penguin Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("PenguinSkin");
						meta.setDisplayName(ChatColor.GRAY + "Penguin Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.setAllowFlight(false);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Penguin !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Penguin-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// ZombiePig Outfit
				if (args[0].contains("undead")) {
					// undead dresses the player as a zombie pigman. All three pieces are purple,
					// and the sound is ZOMBIE_PIG_ANGRY.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.undead")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						// The title keys here are Title.ZombiePig, and the broadcast key further
						// down is ZombiePig-Outfit-broadcast, not undead.
						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.ZombiePig.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.ZombiePig.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.ZOMBIE_PIG_ANGRY, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.PURPLE);
						bootsmeta.setDisplayName(ChatColor.GRAY + "ZombiePig Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.PURPLE);
						hosemeta.setDisplayName(ChatColor.GRAY + "ZombiePig Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.PURPLE);
						chectmeta.setDisplayName(ChatColor.GRAY + "ZombiePig Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_PigZombie");
						meta.setDisplayName(ChatColor.GRAY + "ZombiePig Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.setAllowFlight(false);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Zombie Pigman !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("ZombiePig-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Pig Outfit
				if (args[0].contains("pig")) {
					// pig is a short substring. A combined word such as pigzombie applies this
					// maroon set first, then the zombie block further down runs and its pieces
					// replace these, leaving the zombie outfit on.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.pig")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Pig.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Pig.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.PIG_WALK, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.MAROON);
						bootsmeta.setDisplayName(ChatColor.DARK_PURPLE + "Pig Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.MAROON);
						hosemeta.setDisplayName(ChatColor.DARK_PURPLE + "Pig Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.MAROON);
						chectmeta.setDisplayName(ChatColor.DARK_PURPLE + "Pig Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Pig");
						meta.setDisplayName(ChatColor.DARK_PURPLE + "Pig Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.setAllowFlight(false);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Pig !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Pig-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Villager Outfit
				if (args[0].contains("villager")) {
					// villager also matches inside angryvillager. That word applies this purple
					// set and then the angry set further down, which overwrites it. Either way the
					// player needs both permissions, or the command stops at the first denial.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.villager")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Villager.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Villager.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.VILLAGER_YES, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.PURPLE);
						bootsmeta.setDisplayName(ChatColor.GRAY + "Villager Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.PURPLE);
						hosemeta.setDisplayName(ChatColor.GRAY + "Villager Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.PURPLE);
						chectmeta.setDisplayName(ChatColor.GRAY + "Villager Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Villager");
						meta.setDisplayName(ChatColor.GRAY + "Villager Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.setAllowFlight(false);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Villager !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Villager-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Slime Outfit
				if (args[0].contains("slime")) {
					// All three pieces are lime, with dark green names. The sound is SLIME_WALK,
					// and the texts come from the Slime keys.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.slime")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Slime.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Slime.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.SLIME_WALK, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.LIME);
						bootsmeta.setDisplayName(ChatColor.DARK_GREEN + "Slime Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.LIME);
						hosemeta.setDisplayName(ChatColor.DARK_GREEN + "Slime Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.LIME);
						chectmeta.setDisplayName(ChatColor.DARK_GREEN + "Slime Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Slime");
						meta.setDisplayName(ChatColor.DARK_GREEN + "Slime Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.setAllowFlight(false);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Slime !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Slime-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Squid Outfit
				if (args[0].contains("squid")) {
					// All three pieces are aqua, with dark aqua names. The sound is SPLASH2.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.squid")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Squid.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Squid.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.SPLASH2, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.AQUA);
						bootsmeta.setDisplayName(ChatColor.DARK_AQUA + "Squid Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.AQUA);
						hosemeta.setDisplayName(ChatColor.DARK_AQUA + "Squid Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.AQUA);
						chectmeta.setDisplayName(ChatColor.DARK_AQUA + "Squid Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Squid");
						meta.setDisplayName(ChatColor.DARK_AQUA + "Squid Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.setAllowFlight(false);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Squid !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Squid-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Creeper Outfit
				if (args[0].contains("creeper")) {
					// All three pieces are green, with dark green names, the same dye as the
					// zombie set. Only the head and the texts tell the two apart.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.creeper")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Creeper.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Creeper.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.CREEPER_HISS, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.GREEN);
						bootsmeta.setDisplayName(ChatColor.DARK_GREEN + "Creeper Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.GREEN);
						hosemeta.setDisplayName(ChatColor.DARK_GREEN + "Creeper Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.GREEN);
						chectmeta.setDisplayName(ChatColor.DARK_GREEN + "Creeper Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Creeper");
						meta.setDisplayName(ChatColor.DARK_GREEN + "Creeper Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.setAllowFlight(false);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Creeper !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Creeper-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Chicken Outfit
				if (args[0].contains("chicken")) {
					// All three pieces are white, with grey names. The sound is CHICKEN_EGG_POP.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.chicken")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Chicken.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Chicken.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.WHITE);
						bootsmeta.setDisplayName(ChatColor.GRAY + "Chicken Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.WHITE);
						hosemeta.setDisplayName(ChatColor.GRAY + "Chicken Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.WHITE);
						chectmeta.setDisplayName(ChatColor.GRAY + "Chicken Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Chicken");
						meta.setDisplayName(ChatColor.GRAY + "Chicken Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.setAllowFlight(false);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Chicken !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Chicken-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Angry Villager Outfit
				if (args[0].contains("angry")) {
					// All three pieces are fuchsia. The head uses the same owner as the villager
					// outfit, so only the armour colour and the names differ from that set.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.angry")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.AngryVillager.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.AngryVillager.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.VILLAGER_NO, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.FUCHSIA);
						bootsmeta.setDisplayName(ChatColor.GRAY + "Angry Villager Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.FUCHSIA);
						hosemeta.setDisplayName(ChatColor.GRAY + "Angry Villager Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.FUCHSIA);
						chectmeta.setDisplayName(ChatColor.GRAY + "Angry Villager Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Villager");
						meta.setDisplayName(ChatColor.GRAY + "Angry Villager Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.setAllowFlight(false);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Angry Villager !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("AngryVillager-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Zombie Outfit
				if (args[0].contains("zombie")) {
					// All three pieces are green, with a zombie head. The texts come from the
					// Zombie keys, and the sound is ZOMBIE_IDLE.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.zombie")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Zombie.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Zombie.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.ZOMBIE_IDLE, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.GREEN);
						bootsmeta.setDisplayName(ChatColor.DARK_GREEN + "Zombie Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.GREEN);
						hosemeta.setDisplayName(ChatColor.DARK_GREEN + "Zombie Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.GREEN);
						chectmeta.setDisplayName(ChatColor.DARK_GREEN + "Zombie Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Zombie");
						meta.setDisplayName(ChatColor.DARK_GREEN + "Zombie Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.setAllowFlight(false);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Zombie !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Zombie-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Wolf Outfit
				if (args[0].contains("wolf")) {
					// All three pieces are grey, the same dye as the golem set. The sound is
					// WOLF_HOWL.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.wolf")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Wolf.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Wolf.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.WOLF_HOWL, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setColor(Color.GRAY);
						bootsmeta.setDisplayName(ChatColor.GRAY + "Wolf Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setColor(Color.GRAY);
						hosemeta.setDisplayName(ChatColor.GRAY + "Wolf Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setColor(Color.GRAY);
						chectmeta.setDisplayName(ChatColor.GRAY + "Wolf Chestplate");
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("MHF_Wolf");
						meta.setDisplayName(ChatColor.GRAY + "Wolf Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.setAllowFlight(false);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Wolf !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Wolf-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Astronaut Outfit
				if (args[0].contains("astronaut")) {
					// Gold armour with a glass block as the helmet. None of these pieces is
					// leather, so their meta stays a plain ItemMeta, and only display names are
					// set.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.astronaut")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Astronaut.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Astronaut.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.BAT_TAKEOFF, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
						ItemMeta bootsmeta = (ItemMeta) boots.getItemMeta();
						bootsmeta.setDisplayName(ChatColor.GRAY + "Astronaut Boots");
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.GOLD_LEGGINGS);
						ItemMeta hosemeta = (ItemMeta) leggings.getItemMeta();
						hosemeta.setDisplayName(ChatColor.GRAY + "Astronaut Leggings");
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.GOLD_CHESTPLATE);
						ItemMeta chectmeta = (ItemMeta) chest.getItemMeta();
						chectmeta.setDisplayName(ChatColor.GRAY + "Astronaut Chestplate");
						chest.setItemMeta(chectmeta);

						// setHelmet accepts any item, which is how a placed-block item ends up
						// worn in the head slot.
						ItemStack skull = new ItemStack(Material.GLASS, 1);
						ItemMeta meta = (ItemMeta) skull.getItemMeta();
						meta.setDisplayName(ChatColor.GRAY + "Astronaut Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.setAllowFlight(false);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Astronaut !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Astronaut-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// SwagBoy Outfit
				if (args[0].contains("swagboy")) {
					// Dyed leather in four colours, with a purple leather helmet in place of a
					// head. Every name is wrapped in MAGIC codes, which the client draws as
					// constantly changing scrambled characters.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.swagboy")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.SwagBoy.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.SwagBoy.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.STEP_SNOW, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setDisplayName(ChatColor.MAGIC + "::" + ChatColor.GRAY + "SwagBoy Boots" + ChatColor.WHITE
								+ ChatColor.MAGIC + "::");
						bootsmeta.setColor(Color.LIME);
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setDisplayName(ChatColor.MAGIC + "::" + ChatColor.GRAY + "SwagBoy Leggings" + ChatColor.WHITE
								+ ChatColor.MAGIC + "::");
						hosemeta.setColor(Color.SILVER);
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setDisplayName(ChatColor.MAGIC + "::" + ChatColor.GRAY + "SwagBoy Chestplate" + ChatColor.WHITE
								+ ChatColor.MAGIC + "::");
						chectmeta.setColor(Color.MAROON);
						chest.setItemMeta(chectmeta);

						// A leather helmet, unlike a skull, can be dyed, so its meta is cast to
						// LeatherArmorMeta and coloured like the other pieces.
						ItemStack skull = new ItemStack(Material.LEATHER_HELMET, 1);
						LeatherArmorMeta meta = (LeatherArmorMeta) skull.getItemMeta();
						meta.setDisplayName(ChatColor.MAGIC + "::" + ChatColor.GRAY + "SwagBoy Head" + ChatColor.WHITE + ChatColor.MAGIC
								+ "::");
						meta.setColor(Color.PURPLE);
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.setAllowFlight(false);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Swag Boy !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("SwagBoy-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Superman Outfit
				if (args[0].contains("superhero")) {
					// No helmet is built, so whatever the player already wears on the head stays.
					// The boots, leggings and chestplate are red leather.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.superhero")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						// The title keys are spelled Supehero, and the broadcast key further down
						// is Superman-Outfit-broadcast. config.yml must use those exact spellings.
						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Supehero.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Supehero.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.FIZZ, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setDisplayName(ChatColor.RED + "SuperHero Boots");
						bootsmeta.setColor(Color.RED);
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setDisplayName(ChatColor.RED + "SuperHero Leggings");
						hosemeta.setColor(Color.RED);
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setDisplayName(ChatColor.RED + "SuperHero Chestplate");
						chectmeta.setColor(Color.RED);
						chest.setItemMeta(chectmeta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						// Only three slots are set here; the helmet slot is left untouched.
						p.getInventory().setLeggings(leggings);
						p.setAllowFlight(false);
						p.getInventory().setChestplate(chest);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Super Man !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Superman-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}
			}
			// A second one-argument section inside the same outer check. For any argument, the
			// outfits below are tried after everything above has run.
			if (args.length == 1) {

				// Spiderman outfit
				if (args[0].contains("spiderman")) {
					// Maroon boots and chestplate with blue leggings, and a player head. The sound
					// is SPIDER_WALK.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.spiderman")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Spiderman.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Spiderman.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.SPIDER_WALK, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setDisplayName(ChatColor.RED + "SpiderMan Boots");
						bootsmeta.setColor(Color.MAROON);
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setDisplayName(ChatColor.RED + "SpiderMan Leggings");
						hosemeta.setColor(Color.BLUE);
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setDisplayName(ChatColor.RED + "SpiderMan Chestplate");
						chectmeta.setColor(Color.MAROON);
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("Spiderman");
						meta.setDisplayName(ChatColor.RED + "SpiderMan Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.setAllowFlight(false);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a SpiderMan !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("SpiderMan-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// TNT Outfit
				if (args[0].contains("tnt")) {
					// All three pieces are maroon. The EXPLODE sound is only a sound played to
					// this player; nothing in the world is affected.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.tnt")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.TNT.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.TNT.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.EXPLODE, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setDisplayName(ChatColor.RED + "TNT Boots");
						bootsmeta.setColor(Color.MAROON);
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setDisplayName(ChatColor.RED + "TNT Leggings");
						hosemeta.setColor(Color.MAROON);
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setDisplayName(ChatColor.RED + "TNT Chestplate");
						chectmeta.setColor(Color.MAROON);
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("Eternal");

						meta.setDisplayName(ChatColor.RED + "TNT Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);

						p.setAllowFlight(false);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a TNT !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("TNT-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}
				// Enderpearl outfit
				if (args[0].contains("enderpearl")) {
					// All three pieces are purple, with light purple names. The sound is
					// ENDERMAN_SCREAM, and the broadcast text comes from
					// EnderPearl-Outfit-broadcast.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.enderpearl")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Enderpearl.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Enderpearl.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.ENDERMAN_SCREAM, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "EnderPearl Boots");
						bootsmeta.setColor(Color.PURPLE);
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setDisplayName(ChatColor.LIGHT_PURPLE + "EnderPearl Leggings");
						hosemeta.setColor(Color.PURPLE);
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "EnderPearl Chestplate");
						chectmeta.setColor(Color.PURPLE);
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("PearlSkin");
						meta.setDisplayName(ChatColor.LIGHT_PURPLE + "EnderPearl Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.setAllowFlight(false);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a EnderPearl !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("EnderPearl-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Note Outfit
				if (args[0].contains("note")) {
					// note occurs inside longer words, so any argument containing it applies this
					// set. The boots are maroon, the leggings lime and the chestplate yellow.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.note")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Note.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Note.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Note Boots");
						bootsmeta.setColor(Color.MAROON);
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Note Leggings");
						hosemeta.setColor(Color.LIME);
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Note Chestplate");
						chectmeta.setColor(Color.YELLOW);
						chest.setItemMeta(chectmeta);

						// A dyed purple leather helmet is used instead of a player head.
						ItemStack skull = new ItemStack(Material.LEATHER_HELMET, 1);
						LeatherArmorMeta meta = (LeatherArmorMeta) skull.getItemMeta();
						meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Note Head");
						meta.setColor(Color.PURPLE);
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.setAllowFlight(false);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Note !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Note-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Ghost Outfit
				if (args[0].contains("ghost")) {
					// Builds only a chestplate and a helmet, both white leather. Boots and
					// leggings the player already wears stay on.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.ghost")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Ghost.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Ghost.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.AMBIENCE_CAVE, 10, 30);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setDisplayName(ChatColor.WHITE + "Ghost Chestplate");
						chectmeta.setColor(Color.WHITE);
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.LEATHER_HELMET, 1);
						LeatherArmorMeta meta = (LeatherArmorMeta) skull.getItemMeta();
						meta.setDisplayName(ChatColor.WHITE + "Ghost Head");
						meta.setColor(Color.WHITE);
						skull.setItemMeta(meta);

						// Add Them The items
						p.setAllowFlight(false);
						// Flight is cleared as in the other outfits, even though only two slots
						// change.
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Ghost !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Ghost-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// Builder Outfit
				if (args[0].contains("builder")) {
					// Black boots, yellow leggings and an orange chestplate, with a player head.
					// The sound is ANVIL_USE.
					if ((sender instanceof Player)) {
						Player p = (Player) sender;

						if (!p.hasPermission("outfit.builder")) {
							p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
									this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
							return false;
						}

						Title.sendTitle(p, 10, 90, 10,
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Builder.HeadTitle").replace("%coins%",
												String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
								ChatColor.translateAlternateColorCodes('&',
										this.getConfig().getString("Title.Builder.SubTitle")
												.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

						p.playSound(p.getLocation(), Sound.ANVIL_USE, 10, 30);

						// Boots
						ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
						LeatherArmorMeta bootsmeta = (LeatherArmorMeta) boots.getItemMeta();
						bootsmeta.setDisplayName(ChatColor.GRAY + "Builder Boots");
						bootsmeta.setColor(Color.BLACK);
						boots.setItemMeta(bootsmeta);

						// Leggings
						ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
						LeatherArmorMeta hosemeta = (LeatherArmorMeta) leggings.getItemMeta();
						hosemeta.setDisplayName(ChatColor.GRAY + "Builder Leggings");
						hosemeta.setColor(Color.YELLOW);
						leggings.setItemMeta(hosemeta);

						// Chestplate
						ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE);
						LeatherArmorMeta chectmeta = (LeatherArmorMeta) chest.getItemMeta();
						chectmeta.setDisplayName(ChatColor.GRAY + "Builder Chestplate");
						chectmeta.setColor(Color.ORANGE);
						chest.setItemMeta(chectmeta);

						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner("Miner");
						meta.setDisplayName(ChatColor.GRAY + "Builder Head");
						skull.setItemMeta(meta);

						// Add Them The items
						p.getInventory().setBoots(boots);
						p.getInventory().setLeggings(leggings);
						p.getInventory().setChestplate(chest);
						p.getInventory().setHelmet(skull);
						p.setAllowFlight(false);
						p.getPlayer().playEffect(p.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 200000);

						p.sendMessage(Utils.prefix() + ChatColor.RED + "You Have Been Transformed in a Builder !");

						if (this.getConfig().getBoolean("use-broadcast")) {

							Bukkit.broadcastMessage(Utils.prefix() + ChatColor.DARK_RED
									+ this.getConfig().getString("Builder-Outfit-broadcast").replaceAll("&", "§").replace("%player%",
											p.getDisplayName()));
						}
						p.updateInventory();
					}
				}

				// remove needs a player sender and outfit.remove. A player without the permission
				// gets the no-permission text and true, so Bukkit shows no usage line, unlike a
				// denied outfit.
				if (args[0].contains("remove") && (sender instanceof Player)) {
					Player p = (Player) sender;
					if (p.hasPermission("outfit.remove")) {
						// One non-null armour getter is enough to go ahead. The items are not
						// checked to see whether they came from an outfit.
						if ((p.getInventory().getHelmet() != null) || (p.getInventory().getChestplate() != null)
								|| (p.getInventory().getLeggings() != null) || (p.getInventory().getBoots() != null)) {

							Title.sendTitle(p, 10, 90, 10,
									ChatColor.translateAlternateColorCodes('&',
											this.getConfig().getString("Title.Remove.HeadTitle").replace("%coins%",
													String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))),
									ChatColor.translateAlternateColorCodes('&',
											this.getConfig().getString("Title.Remove.SubTitle")
													.replace("%coins%", String.valueOf(this.getPlayersConfig().getInt(p.getName() + ".coins")))));

							p.playSound(p.getLocation(), Sound.HORSE_SADDLE, 10, 30);

							// All armour is cleared at once, so pieces that were not part of an
							// outfit go too, and flight is turned off. The return skips the
							// Noarmoron reply below.
							p.getInventory().setArmorContents(null);
							p.sendMessage(ChatColor
									.translateAlternateColorCodes('&', this.getConfig().getString("Armor.remove.succesfully")));
							p.setAllowFlight(false);
							return true;
						}
						// Reached only when all four armour getters return null. The text comes
						// from Armor.remove.Noarmoron, without the prefix.
						p.sendMessage(
								ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Armor.remove.Noarmoron")));
					} else {

						// Uses the same Options.NoPermissionOutfit text as the outfit blocks, with
						// %player% set to the display name.
						p.sendMessage(Utils.prefix() + ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("Options.NoPermissionOutfit").replace("%player%", p.getDisplayName())));
						return true;
					}
				}
			}
		
		}
		// Also reached by console senders, unmatched arguments, and argument counts other than 1
		// or 3. None of these gets a reply, and returning true stops Bukkit from showing usage
		// text.
		return true;
	}

	/**
	 * Returns the static field set in onEnable, so it is null before the plugin is enabled.
	 */
	public static Main getInstance() {
		return instance;
	}

	/**
	 * Reads the separate field m. It returns the same object as getInstance once onEnable has run.
	 */
	public static Main getInstace() {
		return m;
	}

	/**
	 * Runs for every right-click a player makes on an entity. Entities that are not villagers are
	 * left alone.
	 */
	@EventHandler
	public void OnInteract(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();

		if (e.getRightClicked() instanceof Villager) {
			Villager v = (Villager) e.getRightClicked();

			// Cancelling happens before the name check, so every villager right-click is
			// cancelled, which blocks normal interaction such as trading. Only the specially named
			// villager then opens the menu.
			e.setCancelled(true);

			// The custom name must equal, ignoring case, the MAGIC-wrapped red Outfits text,
			// including its colour codes and the spaces around the word. The null check covers
			// villagers with no custom name.
			if (v.getCustomName() != null && v.getCustomName().equalsIgnoreCase(ChatColor.MAGIC + "::" + ChatColor.RED + " Outfits " + ChatColor.WHITE
					+ ChatColor.MAGIC + "::")) {
				p.openInventory(Heads_gui.openMainMenu(p));
			}
		}
	}
}
