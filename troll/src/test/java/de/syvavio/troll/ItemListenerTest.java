/*
 * Gives each troll item in turn, right-clicks with it and checks that the newest world entity is
 * the expected projectile with alice as shooter; a plain stick must launch nothing.
 */
package de.syvavio.troll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ItemListenerTest {

    @Test
    public void rightClickWithATrollItemLaunchesItsProjectile() throws Exception {
        CraftServer server = TrollServer.start(null);
        CraftPlayer alice = TrollServer.loggedIn(server, "alice");
        List<Entity> entities = server.getWorld().getEntities();
        String[] items = {"minigun", "fireball", "snowball", "witherer", "egger"};
        EntityType[] launched = {EntityType.ARROW, EntityType.FIREBALL, EntityType.SNOWBALL, EntityType.WITHER_SKULL, EntityType.EGG};
        // items and launched are parallel arrays; the test relies on the nth given item landing in
        // hotbar slot n.
        for (int slot = 0; slot < items.length; slot++) {
            alice.performCommand("troll " + items[slot]);
            alice.getInventory().setHeldItemSlot(slot);
            alice.use();
            // The last entity in the world list is taken as the one just spawned, so the list must
            // keep spawn order.
            Entity projectile = entities.get(entities.size() - 1);
            assertEquals(items[slot], launched[slot], projectile.getType());
            assertSame(alice, ((Projectile) projectile).getShooter());
        }
        // The Egger item is a snow block, and using it must not place that block where alice
        // stands.
        assertEquals("the Egger is not placed", Material.AIR, alice.getLocation().getBlock().getType());

        alice.getInventory().setItem(5, new ItemStack(Material.STICK));
        alice.getInventory().setHeldItemSlot(5);
        alice.use();
        // Still five entities, one per troll item, so the stick added nothing.
        assertEquals(items.length, entities.size());
    }
}
