// Stand-in of the Bukkit API: the server console; it has every permission and records what it is sent.
package org.bukkit.command;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.craftbukkit.v1_14_R1.CraftServer;

public class ConsoleCommandSender implements CommandSender {
    private final List<String> messages = new CopyOnWriteArrayList<>();

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        CraftServer.log("[console] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Unlike Bukkit, this also grants permissions that default to false.
        return true;
    }

    /** Every message sent to the console so far, oldest first. */
    public List<String> getMessages() {
        return messages;
    }
}
