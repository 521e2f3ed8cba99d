// Stand-in of the Minecraft server (CraftBukkit): the runner. Starts the server in the current folder, loads
// plugins/*.jar, ticks 20 times a second and carries out the console lines listed in the README.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer();
        Bukkit.setServer(server);
        server.loadPlugins(new File("plugins"));
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        while (true) {
            long nextTick = System.currentTimeMillis() + 50;
            server.tick();
            for (String line = lines.poll(); line != null; line = lines.poll()) {
                // A stop line only disables the plugins and exits; the real server also kicks the
                // players and saves the worlds.
                if (line.trim().equals("stop")) {
                    server.disablePlugins();
                    System.exit(0);
                }
                try {
                    run(server, line.replaceFirst("^\\s+", ""));
                } catch (RuntimeException e) {
                    CraftServer.log("[server] cannot do '" + line + "': " + e);
                }
            }
            Thread.sleep(Math.max(0, nextTick - System.currentTimeMillis()));
        }
    }

    private static void run(CraftServer server, String line) {
        String[] words = line.split(" +");
        if (line.isEmpty()) {
            return;
        } else if (line.startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line.substring(1));
        } else if (words[0].equals("join")) {
            server.join(words[1], words.length > 2 && words[2].equals("op"));
        } else if (words[0].equals("quit")) {
            server.quit(server.getPlayer(words[1]));
        } else {
            CraftPlayer player = (CraftPlayer) server.getPlayer(words[0]);
            if (player == null) {
                CraftServer.log("[server] " + words[0] + " is not online");
                return;
            }
            String rest = line.substring(words[0].length()).replaceFirst("^ +", "");
            String text = rest.substring(words[1].length()).replaceFirst("^ +", "");
            if (words[1].startsWith("/")) {
                player.performCommand(rest.substring(1));
            } else if (words[1].equals("tab")) {
                CraftServer.log("[tab] " + String.join(", ", server.tabComplete(player, text.substring(1))));
            } else if (words[1].equals("chat")) {
                player.chat(text);
            } else if (words[1].equals("move")) {
                player.move(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            } else if (words[1].equals("break")) {
                player.breakBlock(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
            } else if (words[1].equals("place")) {
                player.placeBlock(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]),
                        Material.valueOf(words[5].toUpperCase()));
            } else if (words[1].equals("drop")) {
                player.drop();
            } else if (words[1].equals("pickup")) {
                player.pickup(Material.valueOf(words[2].toUpperCase()));
            } else if (words[1].equals("hold")) {
                player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
            } else if (words[1].equals("use")) {
                player.use();
            } else if (words[1].equals("open")) {
                player.openChest();
            } else {
                CraftServer.log("[server] unknown line: " + line);
            }
        }
    }
}
