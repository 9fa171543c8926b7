// Stand-in for Bukkit 1.8's org.bukkit.scheduler.BukkitScheduler (stubs/): async tasks run on a thread of their
// own, main-thread tasks when the server's main thread comes to them; a tick is 50 ms.
package org.bukkit.scheduler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Queue<Runnable> mainThread = new ConcurrentLinkedQueue<>();
	private final ScheduledExecutorService async = Executors.newSingleThreadScheduledExecutor(task -> {
		Thread thread = new Thread(task, "Scheduler async");
		thread.setDaemon(true);
		return thread;
	});

	public BukkitTask runTask(Plugin plugin, Runnable task) {
		mainThread.add(task);
		return () -> mainThread.remove(task);
	}

	public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
		Future<?> future = async.submit(task);
		return () -> future.cancel(false);
	}

	public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
		Future<?> future = async.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
		return () -> future.cancel(false);
	}

	/**
	 * The server's main thread runs the tasks handed to it so far.
	 */
	public void runMainThreadTasks() {
		for (Runnable task; (task = mainThread.poll()) != null;) {
			task.run();
		}
	}

	/**
	 * At stop: repeating tasks end, the async tasks under way finish.
	 */
	public void shutdown() throws InterruptedException {
		async.shutdown();
		async.awaitTermination(30, TimeUnit.SECONDS);
	}

}
