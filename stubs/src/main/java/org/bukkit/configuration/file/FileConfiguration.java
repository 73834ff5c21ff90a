// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	private final Object[] sources;

	public FileConfiguration(Object... sources) { this.sources = sources; }

	private Object get(String path) {
		for (Object value : sources) {
			for (String key : path.split("\\.")) {
				value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			}
			if (value != null) {
				return value;
			}
		}
		return null;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }

	public List<String> getStringList(String path) {
		Object value = get(path);
		// Hands back the raw list unchecked, unlike Bukkit, which converts items to strings.
		return value instanceof List ? (List<String>) value : new ArrayList<>();
	}

	public boolean getBoolean(String path) { return getBoolean(path, false); }

	public boolean getBoolean(String path, boolean def) {
		Object value = get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}
}
