/*
 * Starts without any config file and checks that the German default is written to disk and the
 * German activation banner is printed. It then checks that bare /troll toggles login for alice,
 * that bob is refused, and that disabling prints an eight-line banner.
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

public class PluginStartTest {

    @Test
    public void startWritesTheDefaultConfigAndOperatorsLogInAndOut() throws Exception {
        CraftServer server = TrollServer.start(null);

        String config = new String(Files.readAllBytes(TrollServer.CONFIG.toPath()), StandardCharsets.UTF_8);
        // The whole config text is passed as the assertion message, so a failure shows the file.
        assertTrue(config, config.startsWith("# Dies ist die Konfigurationsdatei des Plugins."));
        assertTrue(config, config.contains("\nLanguage: de\n"));
        assertTrue(config, config.contains("\nFakeStopMessage: Server closed\n"));
        assertTrue(server.getConsoleSender().getMessages().contains("\u00a75[\u00a74Troll\u00a75] \u00a7aPlugin aktiviert."));

        CraftPlayer alice = server.join("alice", true);
        alice.performCommand("troll");
        assertEquals("[Troll] Du bist nun im Trollsystem eingeloggt", last(alice));
        // Bare /troll toggles, so the second call logs alice out again.
        alice.performCommand("troll");
        assertEquals("[Troll] Du bist nun aus dem Trollsystem ausgeloggt", last(alice));

        CraftPlayer bob = server.join("bob", false);
        bob.performCommand("troll");
        // bob joined with false, and the plugin refuses him with the permission answer.
        assertEquals("Dazu hast du keine Berechtigung!", last(bob));
    }

    @Test
    public void stopPrintsTheDisableBanner() throws Exception {
        CraftServer server = TrollServer.start(null);
        List<String> console = server.getConsoleSender().getMessages();
        int before = console.size();
        server.disablePlugins();
        // Counting from before isolates the disable banner: eight lines, the first a dashed rule
        // and index 6 the credit line.
        assertEquals(8, console.size() - before);
        assertEquals("\u00a75[\u00a74Troll\u00a75] \u00a7c--------------------------------", console.get(before));
        assertEquals("\u00a75[\u00a74Troll\u00a75] \u00a7cmade by \u00a7e[syvavio]", console.get(before + 6));
    }
}
