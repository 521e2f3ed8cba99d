// Stand-in of the Bukkit API: a command a plugin declares in its plugin.yml with its executor and tab completer.
package org.bukkit.command;

public class PluginCommand extends Command {
    /**
     * Null until set, so the command is unknown; Bukkit's starts as the owning plugin.
     */
    private CommandExecutor executor;
    private TabCompleter tabCompleter;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }

    public TabCompleter getTabCompleter() {
        return tabCompleter;
    }
}
