// Stand-in of the Bukkit API: sets up an entity before it is added to the world.
package org.bukkit.util;

public interface Consumer<T> {
    void accept(T t);
}
