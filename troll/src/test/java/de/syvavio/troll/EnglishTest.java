/*
 * Checks the plugin when a config.yml with Language en is already on disk before start. The file
 * must come back unchanged, and the console banner, player answers and error answers must be the
 * English texts. Each test starts its own server through TrollServer.start, so the file is written
 * again before every test and no plugin state carries over.
 */
package de.syvavio.troll;

import static de.syvavio.troll.TrollServer.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.junit.Test;

/** An existing config.yml with Language en: kept as it is, and every answer in English. */
public class EnglishTest {
    /**
     * Custom message keys use ampersand colour codes; the fake-op check below expects them turned
     * into section-sign codes and {player} replaced by the target's name, here bob.
     */
    private static final String CONFIG = "Language: en\nAntiCheatMessage: '&cStop it'\n"
            + "FakeOPMessage: '&eYou, {player}, are op now'\nFakeBanMessage: Banned\nFakeStopMessage: Closed\n";

    @Test
    public void anExistingEnglishConfigIsKeptAndUsed() throws Exception {
        CraftServer server = TrollServer.start(CONFIG);
        // The plugin must not overwrite an existing config with its defaults, so the text read
        // back has to equal CONFIG exactly.
        assertEquals(CONFIG, new String(Files.readAllBytes(TrollServer.CONFIG.toPath()), StandardCharsets.UTF_8));
        assertTrue(server.getConsoleSender().getMessages().contains("\u00a75[\u00a74Troll\u00a75] \u00a7aPlugin activated."));

        CraftPlayer alice = server.join("alice", true);
        alice.performCommand("troll");
        // The first bare /troll from a player joined with true logs that player in; every later
        // subcommand in this test depends on that state.
        assertEquals("[Troll] You are now loggedin", last(alice));
        TrollServer.assertHelpListsEverySubcommand(server, alice);
        assertTrue(alice.getMessages().contains("\u00a75[\u00a74Troll\u00a75] \u00a77Here are all Commands for Troll:"));

        CraftPlayer bob = server.join("bob", false);
        alice.performCommand("troll fakeop bob");
        // Index 0 is safe because bob joined just before and has had no other message yet.
        assertEquals("\u00a7eYou, bob, are op now", bob.getMessages().get(0));
        assertEquals("[Troll] The players thinks, he's OP", last(alice));
        alice.performCommand("troll fakeban bob");
        assertEquals("Banned", bob.getKickReason());
    }

    @Test
    public void errorAnswersInEnglish() throws Exception {
        CraftServer server = TrollServer.start(CONFIG);
        CraftPlayer alice = TrollServer.loggedIn(server, "alice");
        alice.performCommand("troll nothing");
        assertTrue(last(alice).startsWith("[Troll] This function is not available!"));
        alice.performCommand("troll burn nobody");
        assertEquals("This player isn't online!", last(alice));
        // One argument more than a subcommand and its target, so the usage hint comes back instead
        // of an action.
        alice.performCommand("troll burn alice now");
        assertEquals("[Troll] Please use '/troll help', to see all Commands!", last(alice));
        // A second bare /troll logs alice out, which is why gm is refused next.
        alice.performCommand("troll");
        alice.performCommand("troll gm");
        assertEquals("[Troll] You aren't loggedin!", last(alice));
        CraftPlayer bob = server.join("bob", false);
        bob.performCommand("troll");
        assertEquals("Invalid permission!", last(bob));
        server.dispatchCommand(server.getConsoleSender(), "troll");
        List<String> console = server.getConsoleSender().getMessages();
        assertEquals("\u00a7cOnly players can use this command!", console.get(console.size() - 1));
    }
}
