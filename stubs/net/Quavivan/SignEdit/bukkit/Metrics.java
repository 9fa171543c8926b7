// Stand-in for the metrics service's client (stubs/) that the plugin ships relocated into its own package: that
// version is not served by any registry and its server can't be had. It gives the data a metrics service would
// be sent about the plugin, made from its description; nothing is sent anywhere.
package net.Quavivan.SignEdit.bukkit;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	private final JavaPlugin plugin;

	public Metrics(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	public String getPluginData() {
		PluginDescriptionFile description = plugin.getDescription();
		return "{\"pluginName\":\"" + description.getName() + "\",\"pluginVersion\":\"" + description.getVersion() + "\"}";
	}

}
