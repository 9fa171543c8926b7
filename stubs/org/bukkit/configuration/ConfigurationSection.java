// Stand-in for Bukkit 1.8's org.bukkit.configuration.ConfigurationSection (stubs/): one map of a YAML tree.
package org.bukkit.configuration;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

	protected final Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map) {
		this.map = map;
	}

	/**
	 * The direct keys of this section (SignEdit asks for no deeper ones).
	 */
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<>(map.keySet());
	}

}
