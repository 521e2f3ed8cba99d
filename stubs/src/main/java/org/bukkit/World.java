// Stand-in of the Bukkit API: the one world, its blocks by coordinates (air by default) and spawned entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.util.Consumer;

public class World {
    private final Map<String, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(x, y, z));
    }

    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public Entity spawnEntity(Location location, EntityType type) {
        return spawn(location, type.getEntityClass(), null);
    }

    /** Creates the entity, lets function set it up, then adds it to the world. */
    public <T extends Entity> T spawn(Location location, Class<T> clazz, Consumer<T> function) {
        T entity;
        try {
            entity = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot spawn " + clazz, e);
        }
        entity.teleport(location);
        if (function != null) {
            function.accept(entity);
        }
        entities.add(entity);
        CraftServer.log("[world] " + entity + " spawned at " + location);
        return entity;
    }

    public LightningStrike strikeLightning(Location location) {
        // Only adds the entity here; a real strike also hurts nearby entities and can start fire.
        return spawn(location, LightningStrike.class, null);
    }
}
