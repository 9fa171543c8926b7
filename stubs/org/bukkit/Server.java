// Stand-in for Bukkit 1.8's org.bukkit.Server (stubs/): what Bukkit's static calls reach.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	CommandSender getConsoleSender();

	Collection<? extends Player> getOnlinePlayers();

	PluginCommand getPluginCommand(String name);

}
