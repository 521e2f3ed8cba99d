// Stand-in of the Bukkit API: an event passed to the listeners; a cancelled one is not carried out by the server.
package org.bukkit.event;

/**
 * Every event is cancellable here; in Bukkit only Cancellable events are.
 */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
