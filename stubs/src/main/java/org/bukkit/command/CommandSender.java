// Stand-in of the Bukkit API: who can run a command and receive messages.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);
}
