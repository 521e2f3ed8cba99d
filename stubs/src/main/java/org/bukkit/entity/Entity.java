// Stand-in of the Bukkit API: something in the world with a position, a velocity and fire ticks; no physics.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.util.Vector;

public abstract class Entity {
    private final EntityType type;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private int fireTicks;

    protected Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }

    public String getName() {
        return type.name();
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Only stores the location and returns nothing, unlike Bukkit, whose teleport returns whether
     * it succeeded.
     */
    public void teleport(Location location) {
        this.location = location;
    }

    public void teleport(Entity destination) {
        teleport(destination.getLocation());
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
        CraftServer.log("[world] velocity of " + getName() + " set to " + velocity);
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int ticks) {
        this.fireTicks = ticks;
        CraftServer.log("[world] fire ticks of " + getName() + " set to " + ticks);
    }

    @Override
    public String toString() {
        return getName();
    }
}
