// Stand-in of the Bukkit API: the kinds of entity Troll spawns or launches, with their classes.
package org.bukkit.entity;

public enum EntityType {
    ARROW(Arrow.class), EGG(Egg.class), FIREBALL(Fireball.class), LIGHTNING(LightningStrike.class),
    PLAYER(Player.class), PRIMED_TNT(TNTPrimed.class), SNOWBALL(Snowball.class), WITHER_SKULL(WitherSkull.class);

    private final Class<? extends Entity> entityClass;

    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }
}
