// Stand-in server, not a real one: it loads each plug-in jar in plugins/ as a server does, enables it, then reads
// console lines from standard input until "stop". One world, no network: players are driven by console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final File root;
	private final Server server;
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();

	/** A server whose plugins/ folder lies in root and whose output goes to out. */
	public StandInServer(File root, PrintStream out) {
		this.root = root;
		this.server = new Server(out);
		Bukkit.setServer(server);
	}

	public static void main(String[] args) throws IOException {
		StandInServer s = new StandInServer(new File("."), System.out);
		File[] jars = new File("plugins").listFiles();
		if (jars != null) {
			// Jars load in file-name order, whereas a real server orders plug-ins by the depend,
			// softdepend and loadbefore entries of their plugin.yml.
			Arrays.sort(jars);
			for (File jar : jars) {
				if (jar.getName().endsWith(".jar")) {
					s.load(jar);
				}
			}
		}
		s.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line = in.readLine();
		while (line != null && s.execute(line)) {
			line = in.readLine();
		}
		if (line == null) {
			s.stop();
		}
	}

	/** Loads a plug-in jar, or a folder of its classes and resources, as its plugin.yml says. */
	public void load(File file) {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
			URL yml = loader.findResource("plugin.yml");
			if (yml == null) {
				throw new IOException("no plugin.yml");
			}
			Map<?, ?> description;
			InputStream in = yml.openStream();
			try {
				description = new Yaml().load(in);
			} finally {
				in.close();
			}
			// A plugin.yml without a name or version is not refused here as a real server refuses
			// it: a missing name becomes the text "null", and a missing version prints as null.
			String name = String.valueOf(description.get("name"));
			JavaPlugin plugin = (JavaPlugin) loader.loadClass(String.valueOf(description.get("main"))).newInstance();
			plugin.initialize(server, name, new File(root, "plugins/" + name), loader);
			Object commands = description.get("commands");
			if (commands instanceof Map) {
				for (Map.Entry<?, ?> e : ((Map<?, ?>) commands).entrySet()) {
					Map<?, ?> c = e.getValue() instanceof Map ? (Map<?, ?>) e.getValue() : Collections.emptyMap();
					Object aliases = c.get("aliases");
					List<String> names = new ArrayList<String>();
					for (Object alias : aliases instanceof List ? (List<?>) aliases : aliases == null
							? Collections.emptyList() : Collections.singletonList(aliases)) {
						names.add(String.valueOf(alias));
					}
					String usage = c.get("usage") == null ? null : String.valueOf(c.get("usage"));
					server.addCommand(new PluginCommand(String.valueOf(e.getKey()), usage, names, plugin));
				}
			}
			server.getPluginManager().addPlugin(plugin);
			plugins.add(plugin);
			server.show("server", "Loaded " + name + " " + description.get("version"));
		} catch (Exception | LinkageError e) {
			server.error("Could not load " + file, e);
		}
	}

	public void enable() {
		for (JavaPlugin plugin : plugins) {
			server.show("server", "Enabling " + plugin.getName());
			try {
				plugin.onEnable();
			} catch (Throwable t) {
				server.error("Error enabling " + plugin.getName(), t);
			}
		}
	}

	public void stop() {
		// Plug-ins are disabled in the order they were loaded, whereas a real server disables them
		// in reverse order.
		for (JavaPlugin plugin : plugins) {
			server.show("server", "Disabling " + plugin.getName());
			try {
				plugin.onDisable();
			} catch (Throwable t) {
				server.error("Error disabling " + plugin.getName(), t);
			}
		}
		server.show("server", "Stopped");
	}

	/**
	 * Runs one console line: "stop", "join NAME", "tick N", a player's action "NAME ACTION", or else a console
	 * command. Returns false once the server has stopped.
	 */
	public boolean execute(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].isEmpty()) {
				return true;
			} else if (words[0].equalsIgnoreCase("stop")) {
				stop();
				return false;
			} else if (words[0].equalsIgnoreCase("join") && words.length == 2) {
				join(words[1]);
			} else if (words[0].equalsIgnoreCase("tick")) {
				// Ticks pass only when a tick line asks for them, not twenty times a second as on
				// a real server, so scheduled tasks run only then.
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
					server.getScheduler().tick();
				}
			} else if (server.getPlayerExact(words[0]) != null) {
				act(server.getPlayerExact(words[0]), line.trim().substring(words[0].length()).trim());
			} else {
				server.dispatchCommand(server.getConsoleSender(), line.trim().replaceFirst("^/", ""));
			}
		} catch (RuntimeException e) {
			server.error("Cannot run \"" + line + "\"", e);
		}
		return true;
	}

	private void join(String name) {
		if (server.getPlayerExact(name) != null) {
			server.show("server", name + " is online already");
			return;
		}
		Player p = new Player(server, name, server.getWorld().getSpawnLocation());
		server.addPlayer(p);
		server.show("server", name + " joined the game");
		call(new PlayerJoinEvent(p));
	}

	private void act(Player p, String action) {
		String[] words = action.split(" +", 2);
		String arg = words.length > 1 ? words[1] : "";
		PlayerInventory inv = p.getInventory();
		if (action.startsWith("/")) {
			p.performCommand(action.substring(1));
		} else if (words[0].equals("slot")) {
			inv.setHeldItemSlot(Integer.parseInt(arg));
		} else if (words[0].equals("use")) {
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, inv.getItemInHand(), null));
		} else if (words[0].equals("click")) {
			Inventory menu = p.getOpenInventory();
			if (menu == null) {
				server.show(p.getName(), "(menu) none is open");
			} else {
				call(new InventoryClickEvent(p, menu, Integer.parseInt(arg)));
			}
		} else if (words[0].equals("sign")) {
			String[] lines = Arrays.copyOf((arg + "|||").split("\\|", -1), 4);
			Block block = server.getWorld().placeSign();
			SignChangeEvent event = new SignChangeEvent(block, p, lines);
			call(event);
			Sign sign = (Sign) block.getState();
			for (int i = 0; i < 4; i++) {
				sign.setLine(i, event.getLine(i));
			}
			server.show("server", "Sign #" + block.getNumber() + ": " + String.join(" | ", lines));
		} else if (words[0].equals("click-sign")) {
			Block block = server.getWorld().getSign(Integer.parseInt(arg));
			if (block == null) {
				server.show("server", "No sign #" + arg);
			} else {
				call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, inv.getItemInHand(), block));
			}
		} else if (words[0].equals("click-villager")) {
			Entity entity = server.getWorld().getEntity(Integer.parseInt(arg));
			if (!(entity instanceof Villager)) {
				server.show("server", "No villager #" + arg);
			} else {
				PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(p, entity);
				call(event);
				if (!event.isCancelled()) {
					server.show(p.getName(), "(trade) trades with villager #" + arg);
				}
			}
		} else if (words[0].equals("move") || words[0].equals("sneak")) {
			p.setSneaking(words[0].equals("sneak"));
			Location at = p.getLocation();
			p.teleport(new Location(at.getWorld(), at.getX() + 1, at.getY(), at.getZ()));
			call(new PlayerMoveEvent(p));
		} else if (words[0].equals("show")) {
			show(p);
		} else {
			server.show("server", "Unknown action: " + action);
		}
	}

	private void show(Player p) {
		PlayerInventory inv = p.getInventory();
		server.show(p.getName(), "(armour) helmet " + inv.getHelmet() + "; chestplate " + inv.getChestplate()
				+ "; leggings " + inv.getLeggings() + "; boots " + inv.getBoots());
		server.show(p.getName(), "(flight) " + (p.getAllowFlight() ? "may fly" : "may not fly"));
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				server.show(p.getName(), "(inventory) slot " + i + (i == inv.getHeldItemSlot() ? ", held: " : ": ") + inv.getItem(i));
			}
		}
		Inventory menu = p.getOpenInventory();
		if (menu != null) {
			server.show(p.getName(), "(menu) \"" + menu.getName() + "\"");
			for (int i = 0; i < menu.getSize(); i++) {
				if (menu.getItem(i) != null) {
					server.show(p.getName(), "(menu) slot " + i + ": " + menu.getItem(i));
				}
			}
		}
	}

	private void call(Event event) {
		server.getPluginManager().callEvent(event);
	}
}
