// Stand-in of the Bukkit API: an entity that someone shot.
package org.bukkit.entity;

public abstract class Projectile extends Entity {
    private Player shooter;

    protected Projectile(EntityType type) {
        super(type);
    }

    public Player getShooter() {
        return shooter;
    }

    public void setShooter(Player shooter) {
        this.shooter = shooter;
    }

    @Override
    public String toString() {
        return getName() + (shooter == null ? "" : " shot by " + shooter.getName());
    }
}
