// Stand-in for the server API (Bukkit 1.8.8): a configuration read from and written to YAML through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** Reads the file; a missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try {
				config.load(Files.newInputStream(file.toPath()));
			} catch (IOException | RuntimeException e) {
				System.err.println("Cannot load " + file + ": " + e);
			}
		}
		return config;
	}

	public static YamlConfiguration loadConfiguration(InputStream stream) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(stream);
		} catch (IOException e) {
			System.err.println("Cannot load configuration from stream: " + e);
		}
		return config;
	}

	private void load(InputStream stream) throws IOException {
		Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
		try {
			root = section(new Yaml().load(reader));
		} finally {
			reader.close();
		}
	}

	/** Copies a loaded mapping with its keys as strings, so that dotted paths find them. */
	private static Map<String, Object> section(Object loaded) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		if (loaded instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) loaded).entrySet()) {
				Object value = e.getValue();
				map.put(String.valueOf(e.getKey()), value instanceof Map ? section(value) : value);
			}
		}
		return map;
	}

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setIndent(2);
		return new Yaml(options).dump(values());
	}
}
