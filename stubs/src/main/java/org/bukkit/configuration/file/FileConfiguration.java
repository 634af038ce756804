// Stand-in for the server API (Bukkit 1.8.8): a tree of values read by dotted paths, with defaults beneath it.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {
	protected Map<String, Object> root = new LinkedHashMap<String, Object>();
	private FileConfiguration defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	/** The value at path, else the defaults' value, else null. */
	public Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node == null && defaults != null ? defaults.get(path) : node;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public int getInt(String path) {
		Object value = get(path);
		// A value that is not a number gives 0 here even when the defaults hold a number, whereas
		// Bukkit falls back to the default's number.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		Object value = get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null || value instanceof Map ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object o : (List<?>) value) {
				// Every element becomes a string here, null as "null"; Bukkit keeps only strings
				// and primitive wrappers.
				list.add(String.valueOf(o));
			}
		}
		return list;
	}

	/** Sets the value at path, making the sections on the way; null removes it. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/** The values to write: with copyDefaults on, the defaults' missing keys are merged in. */
	protected Map<String, Object> values() {
		if (!options.copyDefaults() || defaults == null) {
			return root;
		}
		return merge(root, defaults.values());
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> own, Map<String, Object> below) {
		Map<String, Object> result = new LinkedHashMap<String, Object>(below);
		for (Map.Entry<String, Object> e : own.entrySet()) {
			Object under = result.get(e.getKey());
			if (e.getValue() instanceof Map && under instanceof Map) {
				result.put(e.getKey(), merge((Map<String, Object>) e.getValue(), (Map<String, Object>) under));
			} else {
				result.put(e.getKey(), e.getValue());
			}
		}
		return result;
	}

	public abstract String saveToString();

	public void save(File file) throws IOException {
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		Writer writer = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8);
		try {
			writer.write(saveToString());
		} finally {
			writer.close();
		}
	}
}
