// Stand-in of the Bukkit API: primed TNT with the strength of its explosion; it does not explode here.
package org.bukkit.entity;

public class TNTPrimed extends Entity {
    private float yield = 4;
    private boolean incendiary;

    public TNTPrimed() {
        super(EntityType.PRIMED_TNT);
    }

    public float getYield() {
        return yield;
    }

    public void setYield(float yield) {
        this.yield = yield;
    }

    public boolean isIncendiary() {
        return incendiary;
    }

    public void setIsIncendiary(boolean incendiary) {
        this.incendiary = incendiary;
    }

    @Override
    public String toString() {
        return getName() + " (yield " + yield + ", incendiary " + incendiary + ")";
    }
}
