package de.syvavio.troll;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/** Starts the server stand-in with Troll loaded from the built classes, as the server loads a plugin jar. */
final class TrollServer {
    static final File CONFIG = new File("plugins/Troll/config.yml");

    private TrollServer() {
    }

    /** Starts the server; with a config text, that config.yml is there before the plugin starts, else none is. */
    static CraftServer start(String config) throws Exception {
        // The old file is deleted first so a config written for an earlier start is never loaded.
        // With null, the plugin starts with no config.yml at all.
        CONFIG.delete();
        if (config != null) {
            CONFIG.getParentFile().mkdirs();
            Files.write(CONFIG.toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        CraftServer server = new CraftServer();
        // The plugin is loaded only after Bukkit.setServer, so its static Bukkit calls reach this
        // server.
        Bukkit.setServer(server);
        // The plugin.classes system property must name the directory of built classes; without it,
        // new File(null) throws a NullPointerException.
        server.loadPlugin(new File(System.getProperty("plugin.classes")));
        return server;
    }

    /** The player joins (again, which logs it out of Troll) and logs in with /troll. */
    static CraftPlayer loggedIn(CraftServer server, String name) {
        CraftPlayer player = server.join(name, true);
        player.performCommand("troll");
        return player;
    }

    /** Runs /troll help and checks that it names every subcommand the tab completer offers (clearinv is an alias). */
    static void assertHelpListsEverySubcommand(CraftServer server, CraftPlayer player) {
        player.performCommand("troll help");
        String help = String.join("\n", player.getMessages());
        for (String subcommand : server.tabComplete(player, "troll ")) {
            // clearinv is the one completion exempt from the check, because help lists it only
            // under clearinventory.
            assertTrue(subcommand, subcommand.equals("clearinv") || help.contains("/troll " + subcommand + " "));
        }
    }

    /** The last message the player got, without colour codes. */
    static String last(Player player) {
        List<String> messages = player.getMessages();
        return plain(messages.get(messages.size() - 1));
    }

    static String plain(String text) {
        return text.replaceAll("\u00a7.", "");
    }
}
