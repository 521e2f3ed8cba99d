// Stand-in of the Bukkit API: an arrow.
package org.bukkit.entity;

public class Arrow extends Projectile {
    public Arrow() {
        super(EntityType.ARROW);
    }
}
