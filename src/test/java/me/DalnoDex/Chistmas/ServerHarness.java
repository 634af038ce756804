package me.DalnoDex.Chistmas;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Runs the stand-in server in a fresh folder with the plug-in loaded from target/classes, as a
 * server loads its jar, and feeds it console lines.
 */
abstract class ServerHarness {
	@TempDir
	File root;
	private StandInServer server;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** Writes a file into plugins/Outfit/ before the server starts. */
	void write(String name, String text) throws IOException {
		File file = data(name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	File data(String name) {
		return new File(root, "plugins/Outfit/" + name);
	}

	FileConfiguration yaml(String name) {
		return YamlConfiguration.loadConfiguration(data(name));
	}

	/** Starts the server, runs the lines, and returns all that was printed. */
	String start(String... lines) throws IOException {
		server = new StandInServer(root, new PrintStream(out, true, "UTF-8"));
		server.load(new File("target/classes"));
		server.enable();
		run(lines);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Runs the lines and returns what they printed. */
	String run(String... lines) {
		int from = out.size();
		for (String line : lines) {
			server.execute(line);
		}
		byte[] all = out.toByteArray();
		return new String(Arrays.copyOfRange(all, from, all.length), StandardCharsets.UTF_8);
	}

	Player player(String name) {
		return Bukkit.getServer().getPlayerExact(name);
	}
}
