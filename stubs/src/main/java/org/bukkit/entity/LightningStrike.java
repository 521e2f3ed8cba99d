// Stand-in of the Bukkit API: a lightning strike.
package org.bukkit.entity;

public class LightningStrike extends Entity {
    public LightningStrike() {
        super(EntityType.LIGHTNING);
    }
}
