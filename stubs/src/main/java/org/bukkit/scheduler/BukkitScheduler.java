// Stand-in of the Bukkit API: runs tasks on the server's ticks, 20 a second.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    /** Runs task once on the server thread at the next tick. */
    void runTask(Plugin plugin, Runnable task);

    /** Starts task in a thread of its own at the next tick. */
    void runTaskAsynchronously(Plugin plugin, Runnable task);

    /** Runs task on the server thread after delay ticks, then every period ticks; returns the task's id. */
    int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);
}
