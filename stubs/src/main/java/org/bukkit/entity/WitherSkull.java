// Stand-in of the Bukkit API: a wither skull, a kind of fireball.
package org.bukkit.entity;

public class WitherSkull extends Fireball {
    public WitherSkull() {
        super(EntityType.WITHER_SKULL);
    }
}
