// Stand-in of the Bukkit API: a thrown egg.
package org.bukkit.entity;

public class Egg extends Projectile {
    public Egg() {
        super(EntityType.EGG);
    }
}
