// Stand-in of the Bukkit API: one block of the world.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;

public class Block {
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;

    public Block(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        // No block physics run here, unlike Bukkit's setType.
        this.type = type;
        CraftServer.log("[world] block " + x + " " + y + " " + z + " set to " + type);
    }
}
