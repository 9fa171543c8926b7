// Stand-in for Bukkit 1.8's org.bukkit.plugin.PluginDescriptionFile (stubs/): a plugin's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> yml;

	public PluginDescriptionFile(InputStream stream) {
		// Nothing is checked here: a missing name, main or version gives the text "null", where
		// Bukkit rejects the plugin.yml.
		yml = new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8));
	}

	public String getName() {
		return String.valueOf(yml.get("name"));
	}

	public String getMain() {
		return String.valueOf(yml.get("main"));
	}

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}

	public String getDescription() {
		return (String) yml.get("description");
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		Object commands = yml.get("commands");
		return commands == null ? new LinkedHashMap<>() : (Map<String, Map<String, Object>>) commands;
	}

}
