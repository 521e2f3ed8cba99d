// Stand-in of the Bukkit API: suggests completions of a command; null leaves it to the server.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
