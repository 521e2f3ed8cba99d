// Stand-in of the Minecraft server (CraftBukkit): loads plugins by their plugin.yml, holds the players and the one
// world, dispatches commands and events, and runs scheduled tasks on tick(). It prints what it does; no game runs.
package org.bukkit.craftbukkit.v1_14_R1;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftServer implements Server, PluginManager, BukkitScheduler {
    private final World world = new World();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Object[]> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    /** Prints one line of what happened, without the colour codes. */
    public static void log(String line) {
        System.out.println(line.replaceAll("\u00a7.", ""));
    }

    public World getWorld() {
        return world;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    // Plugins

    /** Loads and enables every jar in the folder. */
    public void loadPlugins(File folder) throws Exception {
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        // Each plugin is enabled right after it loads; the real server loads all plugins first, in
        // dependency order, then enables them.
        for (File jar : jars == null ? new File[0] : jars) {
            loadPlugin(jar);
        }
    }

    /** Loads a plugin jar or classes folder by its plugin.yml: creates the main class, registers the commands, enables it. */
    public JavaPlugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        PluginDescriptionFile description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(description);
        // Only the names are registered here; Bukkit also registers the aliases listed in
        // plugin.yml.
        for (String name : description.getCommands().keySet()) {
            commands.put(name.toLowerCase(), new PluginCommand());
        }
        plugins.add(plugin);
        log("[server] Enabling " + description.getName() + " v" + description.getVersion());
        plugin.onEnable();
        return plugin;
    }

    public void disablePlugins() {
        for (JavaPlugin plugin : plugins) {
            log("[server] Disabling " + plugin.getDescription().getName());
            plugin.onDisable();
        }
        plugins.clear();
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    // Players

    /** NAME comes online at the spawn, or where it left; one who joins again is the same object. */
    public CraftPlayer join(String name, boolean op) {
        // The real server makes a new player object on each login, so this reuse has no
        // counterpart there.
        CraftPlayer player = players.get(name.toLowerCase());
        if (player == null) {
            player = new CraftPlayer(this, name, new Location(world, 0.5, 64, 0.5));
            players.put(name.toLowerCase(), player);
        }
        player.setOp(op);
        player.setOnline(true);
        log("[world] " + name + " joined" + (op ? " (operator)" : ""));
        callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void quit(Player player) {
        ((CraftPlayer) player).setOnline(false);
        log("[world] " + player.getName() + " left");
    }

    @Override
    public List<CraftPlayer> getOnlinePlayers() {
        List<CraftPlayer> online = new ArrayList<>();
        for (CraftPlayer player : players.values()) {
            if (player.isOnline()) {
                online.add(player);
            }
        }
        return online;
    }

    @Override
    public Player getPlayer(String name) {
        // Only an exact name matches here; Bukkit's getPlayer also takes the start of an online
        // player's name.
        CraftPlayer player = players.get(name.toLowerCase());
        return player != null && player.isOnline() ? player : null;
    }

    // Commands

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        // Bukkit also checks the command's permission from plugin.yml and sends its usage on a
        // false result; this stub does neither.
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            return false;
        }
    }

    /** The completions of a command line without its slash; a null from the completer gives online players' names. */
    public List<String> tabComplete(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ", -1);
        PluginCommand command = getPluginCommand(words[0]);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        // With no argument yet, online players' names are offered here; the real server offers
        // command names.
        List<String> completions = command == null || command.getTabCompleter() == null || args.length == 0 ? null
                : command.getTabCompleter().onTabComplete(sender, command, words[0], args);
        if (completions == null) {
            completions = new ArrayList<>();
            for (CraftPlayer player : getOnlinePlayers()) {
                if (player.getName().toLowerCase().startsWith(words[words.length - 1].toLowerCase())) {
                    completions.add(player.getName());
                }
            }
        }
        return completions;
    }

    // Events

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are found here and priority is ignored; Bukkit also takes private
        // handlers and orders them by priority.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    /** Passes the event to every handler that takes it, in the order they were registered. */
    @Override
    public void callEvent(Event event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + method);
                    e.printStackTrace();
                }
            }
        }
    }

    // Scheduler

    @Override
    public void runTask(Plugin plugin, Runnable task) {
        schedule(task, 1, 0);
    }

    @Override
    public void runTaskAsynchronously(Plugin plugin, Runnable task) {
        schedule(() -> new Thread(task).start(), 1, 0);
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(task, Math.max(delay, 1), Math.max(period, 1));
    }

    private int schedule(Runnable task, long delay, long period) {
        tasks.add(new Task(task, currentTick + delay, period));
        return tasks.size();
    }

    /** One server tick: runs each task that is due; a task with no period runs once. */
    public void tick() {
        currentTick++;
        for (int i = 0; i < tasks.size(); i++) {
            Task task = tasks.get(i);
            if (task.nextTick == currentTick) {
                task.nextTick += task.period;
                task.runnable.run();
            }
        }
    }

    private static final class Task {
        private final Runnable runnable;
        private final long period;
        private long nextTick;

        Task(Runnable runnable, long nextTick, long period) {
            this.runnable = runnable;
            this.nextTick = nextTick;
            this.period = period;
        }
    }
}
