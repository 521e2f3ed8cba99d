// Stand-in of the Bukkit API: the materials Troll and the runner use; isBlock tells which can be placed.
package org.bukkit;

public enum Material {
    AIR, ANVIL, BEDROCK, DIRT, FIRE, GLASS, OBSIDIAN, SNOW_BLOCK, STONE,
    BLAZE_POWDER(false), BLAZE_ROD(false), IRON_HOE(false), STICK(false);

    private final boolean block;

    Material() {
        this(true);
    }

    Material(boolean block) {
        this.block = block;
    }

    public boolean isBlock() {
        return block;
    }
}
