/*
 * Starts with Language fr and checks three things: the activation banner is skipped, every answer
 * to the sender is the invalid-language notice, and gm, fakestop and motion still do their work on
 * the players.
 */
package de.syvavio.troll;

import static de.syvavio.troll.TrollServer.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.junit.Test;

/** A Language other than de or en: no banner, the invalid-language notice as every answer, and the actions still run. */
public class InvalidLanguageTest {

    @Test
    public void answersWithTheNoticeAndStillActs() throws Exception {
        CraftServer server = TrollServer.start("Language: fr\nFakeStopMessage: Bye\n");
        // Empty means no banner at all, neither the English nor the German one.
        assertTrue(server.getConsoleSender().getMessages().isEmpty());

        CraftPlayer alice = server.join("alice", true);
        alice.performCommand("troll");
        assertEquals("[Troll] Invalid language at config.yml!", last(alice));
        alice.performCommand("troll gm");
        assertEquals(GameMode.CREATIVE, alice.getGameMode());
        CraftPlayer bob = server.join("bob", false);
        alice.performCommand("troll fakestop bob");
        assertEquals("Bye", bob.getKickReason());
        assertEquals("[Troll] Invalid language at config.yml!", last(alice));
        alice.performCommand("troll motion alice");
        // Motion reads its vector from alice's next chat line; the tick lets the server thread
        // apply it before the velocity is read.
        alice.chat("0,1,0");
        server.tick();
        assertEquals("(0.0, 1.0, 0.0)", alice.getVelocity().toString());
        assertEquals("[Troll] Invalid language at config.yml!", last(alice));
    }
}
