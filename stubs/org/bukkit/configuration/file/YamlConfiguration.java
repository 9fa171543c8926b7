// Stand-in for Bukkit 1.8's org.bukkit.configuration.file.YamlConfiguration (stubs/): a YAML file read and
// written through SnakeYAML, its sections nested at '.'.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {

	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();
	private String header;
	private boolean copyDefaults;

	public YamlConfiguration() {
		super(new LinkedHashMap<>());
	}

	public class Options {

		public Options header(String value) {
			header = value;
			return this;
		}

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}

	}

	public Options options() {
		return options;
	}

	/**
	 * An empty configuration when the file is missing or empty.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				Object root = new Yaml().load(in);
				// A top level that is not a map gives an empty configuration without a word in
				// this stub, unlike Bukkit, which logs that the file cannot be loaded.
				if (root instanceof Map) {
					cfg.map.putAll(strings((Map<?, ?>) root));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return cfg;
	}

	private static Map<String, Object> strings(Map<?, ?> source) {
		Map<String, Object> result = new LinkedHashMap<>();
		source.forEach((key, value) -> result.put(String.valueOf(key), value instanceof Map ? strings((Map<?, ?>) value) : value));
		return result;
	}

	public void save(File file) throws IOException {
		String data = saveToString();
		try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			out.write(data);
		}
	}

	public String saveToString() {
		if (copyDefaults) {
			defaults.forEach((path, value) -> {
				if (get(path) == null) {
					set(path, value);
				}
			});
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		StringBuilder out = new StringBuilder();
		if (header != null) {
			for (String line : header.split("\n")) {
				out.append("# ").append(line).append("\n");
			}
		}
		return out.append(map.isEmpty() ? "" : new Yaml(dumper).dump(map)).toString();
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	@SuppressWarnings("unchecked")
	private Object get(String path) {
		Object node = map;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<String, Object>) node).get(key);
		}
		return node;
	}

	/**
	 * Creates the sections on the way; a null value removes the path.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> node = map;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = node.get(keys[i]);
			if (!(child instanceof Map)) {
				if (value == null) {
					return;
				}
				child = new LinkedHashMap<String, Object>();
				node.put(keys[i], child);
			}
			node = (Map<String, Object>) child;
		}
		if (value == null) {
			node.remove(keys[keys.length - 1]);
		} else {
			node.put(keys[keys.length - 1], value);
		}
	}

	private Object getOrDefault(String path) {
		Object value = get(path);
		return value != null ? value : defaults.get(path);
	}

	public String getString(String path) {
		Object value = getOrDefault(path);
		return value == null ? null : value.toString();
	}

	/**
	 * A present value that is not a number gives 0 here, unlike Bukkit, which then falls back to
	 * the default's number.
	 */
	public long getLong(String path) {
		Object value = getOrDefault(path);
		return value instanceof Number ? ((Number) value).longValue() : 0;
	}

	/**
	 * Likewise, a present value that is not a boolean gives false here, where Bukkit falls back to
	 * the default.
	 */
	public boolean getBoolean(String path) {
		Object value = getOrDefault(path);
		return value instanceof Boolean && (Boolean) value;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
	}

}
