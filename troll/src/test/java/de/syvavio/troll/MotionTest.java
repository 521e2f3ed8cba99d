/*
 * After /troll motion, the sender's next well-formed chat line is read as x,y,z and applied once
 * to the target's velocity. A line of the wrong shape gets a format notice, and the consumed line
 * is not broadcast to others.
 */
package de.syvavio.troll;

import static de.syvavio.troll.TrollServer.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.junit.Test;

public class MotionTest {

    @Test
    public void theNextChatLineSetsTheTargetsVelocityOnce() throws Exception {
        CraftServer server = TrollServer.start(null);
        CraftPlayer alice = TrollServer.loggedIn(server, "alice");
        CraftPlayer bob = server.join("bob", false);
        alice.performCommand("troll motion bob");
        assertEquals("[Troll] Schreibe die Bewegung f\u00fcr bob in den Chat, im Format: 0,0,0", last(alice));

        // Only two numbers, so alice gets the format notice and motion stays armed for her next
        // line.
        alice.chat("1,2");
        assertTrue(alice.getMessages().contains("\u00a75[\u00a74Troll\u00a75] \u00a7cBitte nutze dieses Format: 0,0,0"));
        alice.chat("0,2,0");
        // chat comes off the server thread; the velocity is set by the next tick on it
        assertEquals("(0.0, 0.0, 0.0)", bob.getVelocity().toString());
        server.tick();
        assertEquals("(0.0, 2.0, 0.0)", bob.getVelocity().toString());
        assertEquals("[Troll] Du hast bob bewegt", last(alice));
        assertFalse(bob.getMessages().contains("<alice> 0,2,0"));

        // Motion is already spent, so this line reaches bob as ordinary chat and his velocity
        // stays at (0, 2, 0).
        alice.chat("3,3,3");
        server.tick();
        assertEquals("<alice> 3,3,3", last(bob));
        assertEquals("(0.0, 2.0, 0.0)", bob.getVelocity().toString());
    }
}
