// Stand-in of the Bukkit API: a snowball.
package org.bukkit.entity;

public class Snowball extends Projectile {
    public Snowball() {
        super(EntityType.SNOWBALL);
    }
}
