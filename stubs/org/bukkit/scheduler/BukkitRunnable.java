// Stand-in for Bukkit 1.8's org.bukkit.scheduler.BukkitRunnable (stubs/).
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	public BukkitTask runTaskTimerAsynchronously(Plugin plugin, long delay, long period) {
		// No check for a task that is already scheduled; Bukkit throws IllegalStateException on a
		// second scheduling.
		return Bukkit.getScheduler().runTaskTimerAsynchronously(plugin, this, delay, period);
	}

}
