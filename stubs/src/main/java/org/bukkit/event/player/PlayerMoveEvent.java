// Stand-in of the Bukkit API: a player moves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
    /**
     * Carries no from or to location, unlike Bukkit's event.
     */
    public PlayerMoveEvent(Player player) {
        super(player);
    }
}
