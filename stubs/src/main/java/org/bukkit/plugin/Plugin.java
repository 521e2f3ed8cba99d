// Stand-in of the Bukkit API: a loaded plugin.
package org.bukkit.plugin;

public interface Plugin {
}
