// Stand-in of the Bukkit API: a command, only named by Troll.
package org.bukkit.command;

public class Command {
}
