// Stand-in for Bukkit 1.8's org.bukkit.scheduler.BukkitTask (stubs/).
package org.bukkit.scheduler;

public interface BukkitTask {

	void cancel();

}
