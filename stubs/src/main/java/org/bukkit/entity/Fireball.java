// Stand-in of the Bukkit API: a fireball.
package org.bukkit.entity;

public class Fireball extends Projectile {
    public Fireball() {
        super(EntityType.FIREBALL);
    }

    protected Fireball(EntityType type) {
        super(type);
    }
}
