// Stand-in for the server API (Bukkit 1.8.8): keeps repeating tasks and runs them as ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Server server;
	private final List<long[]> times = new ArrayList<long[]>();
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private long tick;

	public BukkitScheduler(Server server) {
		this.server = server;
	}

	/** Runs task delay ticks from now, then every period ticks; returns its id. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] { tick + Math.max(delay, 1), period });
		tasks.add(task);
		return tasks.size();
	}

	/** The task with this id runs no more. */
	public void cancelTask(int id) {
		times.get(id - 1)[0] = Long.MAX_VALUE;
	}

	/** Lets one tick pass, running the tasks that are due. */
	public void tick() {
		tick++;
		for (int i = 0; i < tasks.size(); i++) {
			long[] time = times.get(i);
			if (time[0] <= tick) {
				time[0] += Math.max(time[1], 1);
				try {
					tasks.get(i).run();
				} catch (Throwable t) {
					server.error("A repeating task threw", t);
				}
			}
		}
	}
}
