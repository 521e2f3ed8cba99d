// Stand-in of the Bukkit API: a colour value, only named by the plugin's config reader.
package org.bukkit;

public final class Color {
}
