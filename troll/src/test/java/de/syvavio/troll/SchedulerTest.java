/*
 * Turns on firerun and faketntrun for bob, ticks the server and checks for fire under his feet and
 * a harmless primed TNT on his spot. It then moves him and checks that both follow. Finally it
 * toggles both off and checks that no more fire or TNT appears.
 */
package de.syvavio.troll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.TNTPrimed;
import org.junit.Test;

public class SchedulerTest {

    @Test
    public void fireAndHarmlessTntFollowThePlayerUntilToggledOff() throws Exception {
        CraftServer server = TrollServer.start(null);
        CraftPlayer alice = TrollServer.loggedIn(server, "alice");
        CraftPlayer bob = server.join("bob", false);
        List<Entity> entities = server.getWorld().getEntities();
        alice.performCommand("troll firerun bob");
        alice.performCommand("troll faketntrun bob");
        // Twenty ticks cover several runs of the 5-tick fire task, and the assertion below expects
        // exactly one TNT from the 20-tick task.
        tick(server, 20);
        assertEquals(Material.FIRE, bob.getLocation().getBlock().getType());
        assertEquals(1, entities.size());
        TNTPrimed tnt = (TNTPrimed) entities.get(0);
        assertEquals(bob.getLocation().toString(), tnt.getLocation().toString());
        assertEquals(0, tnt.getYield(), 0);
        assertFalse(tnt.isIncendiary());

        // A new spot shows that the fire follows bob rather than having been lit once.
        bob.move(5.5, 64, 5.5);
        tick(server, 20);
        assertEquals(Material.FIRE, bob.getLocation().getBlock().getType());
        assertEquals(2, entities.size());

        // Sending the same two subcommands again toggles both off.
        alice.performCommand("troll firerun bob");
        alice.performCommand("troll faketntrun bob");
        bob.move(9.5, 64, 9.5);
        tick(server, 40);
        assertEquals(Material.AIR, bob.getLocation().getBlock().getType());
        // Still two TNT after 40 ticks, and air under bob's new spot, so neither task acts on him
        // any more.
        assertEquals(2, entities.size());
    }

    /**
     * Calls server.tick() the given number of times; zero or a negative count runs no tick.
     */
    private static void tick(CraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }
}
