/*
 * Plugin entry point and holder of shared state: the static player collections and the config
 * builder are read and changed by the listeners, commands and scheduled tasks through Main's
 * static members. onEnable sets the plugin instance first, creates the config with defaults if it
 * is missing, starts the scheduled tasks, prints a console banner in the configured language and
 * then registers the command and listeners.
 */
package de.syvavio.troll.main;

import de.syvavio.troll.commands.TrollCommand;
import de.syvavio.troll.items.ItemListener;
import de.syvavio.troll.listener.CommandsListener;
import de.syvavio.troll.listener.JoinListener;
import de.syvavio.troll.listener.MotionListener;
import de.syvavio.troll.schedule.Scheduler;
import de.syvavio.troll.tabcompleter.TrollTabCompleter;
import de.syvavio.troll.utils.ConfigBuilder;
import de.syvavio.troll.utils.Updater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
    public static final String prefix = "§5[§4Troll§5] ";
    public static final String noperm = "§4Dazu hast du keine Berechtigung!";
    public static final String nocons = "§cNur Spieler können diesen Command ausführen!";
    public static final String playerOffline = "§cDer angegebene Spieler ist offline!";
    /**
     * Players in this list are the only ones who get troll subcommand completions from
     * TrollTabCompleter.
     */
    public static ArrayList<Player> logedin = new ArrayList<>();
    public static ArrayList<Player> freezed = new ArrayList<>();
    public static ArrayList<Player> vanished = new ArrayList<>();
    /**
     * muted and motions are wrapped as synchronized views; motions is read and changed from the
     * asynchronous chat handler, unlike the plain ArrayLists beside it.
     */
    public static List<Player> muted = Collections.synchronizedList(new ArrayList<>());
    public static ArrayList<Player> noblock = new ArrayList<>();
    public static ArrayList<Player> noinv = new ArrayList<>();
    public static ArrayList<Player> firerun = new ArrayList<>();
    public static ArrayList<Player> faketntrun = new ArrayList<>();
    /**
     * Maps a player with a pending motion request to the target player whose velocity their next
     * chat message sets; keys and values are live Player objects.
     */
    public static Map<Player, Player> motions = Collections.synchronizedMap(new HashMap<>());
	/**
	 * Set at the start of onEnable and returned by getPlugin, which MotionListener uses to
	 * schedule tasks; it is null until enable runs.
	 */
	private static Main plugin;
	/**
	 * Holds config.yml; onEnable and onDisable read its Language value.
	 */
	public static ConfigBuilder b;

	@Override
	public void onEnable() {
		// Assigned before anything else so that code called later during enable can already get
		// the instance.
		plugin = this;
		new Updater(60203, this).checkForUpdate();

		b = new ConfigBuilder("plugins/Troll", "config.yml");
		// Defaults are written only when the file is absent, so an existing config keeps its
		// values and gets no new keys.
		if (!b.exist()) {
			b.setHeader("Dies ist die Konfigurationsdatei des Plugins. Hier kannst du das Plugin optimieren.\nSprachen: de - Deutsch; en - Englisch\n\nThis is the config of this plugin\nLanguages: de - German; en - English\n");
			b.setValue("Language", "de");
			b.setValue("AntiCheatMessage", "&6[&4AntiCheatSystem&6] &7 >> &cBitte schalte Killaura aus!");
			b.setValue("FakeOPMessage", "&7&o[Server: Opped {player}]");
			b.setValue("FakeBanMessage", "You are banned from the Server");
			b.setValue("FakeStopMessage", "Server closed");
			b.save();
		}

		schedule();

		// A Language value other than de or en, ignoring case, prints no banner, and enable
		// continues normally.
		if (b.getString("Language").equalsIgnoreCase("de")) {
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §a--------------------------------");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aPlugin aktiviert.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aTrolls geladen.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aItems geladen.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aCommands geladen.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aVersion: " + getDescription().getVersion());
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §amade by §e" + getDescription().getAuthors());
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §a--------------------------------");
		} else if (b.getString("Language").equalsIgnoreCase("en")) {
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §a--------------------------------");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aPlugin activated.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aTrolls loaded.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aItems loaded.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aCommands loaded.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aVersion: " + getDescription().getVersion());
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §amade by §e" + getDescription().getAuthors());
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §a--------------------------------");
		}
		// Registration runs last, so the command and event handlers only become active once the
		// config and the scheduled tasks are set up.
		registerCommands();
		registerEvents();
	}

	@Override
	public void onDisable() {
		// Prints the same banner text as onEnable in red, chosen the same way by Language; any
		// other value prints nothing.
		if (b.getString("Language").equalsIgnoreCase("de")) {
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §c--------------------------------");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cPlugin aktiviert.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cTrolls geladen.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cItems geladen.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cCommands geladen.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cVersion: " + getDescription().getVersion());
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cmade by §e" + getDescription().getAuthors());
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §c--------------------------------");
		} else if (b.getString("Language").equalsIgnoreCase("en")) {
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §c--------------------------------");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cPlugin activated.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cTrolls loaded.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cItems loaded.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cCommands loaded.");
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cVersion: " + getDescription().getVersion());
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cmade by §e" + getDescription().getAuthors());
	    	Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §c--------------------------------");
		}
	}
	
	public void registerCommands() {
		// getCommand returns null when troll is not declared in the plugin's plugin.yml, so that
		// declaration must exist for enable to succeed.
		getCommand("troll").setExecutor(new TrollCommand());
		getCommand("troll").setTabCompleter(new TrollTabCompleter());
	}
	
	public void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new ItemListener(), this);
		pm.registerEvents(new CommandsListener(), this);
		pm.registerEvents(new MotionListener(), this);
	}
	
	/**
	 * Starts both scheduler routines; onEnable calls it before commands and listeners are
	 * registered.
	 */
	public void schedule() {
		Scheduler.firerunSched();
		Scheduler.faketntSched();
	}
	
	public static Main getPlugin() {
		return plugin;
	}

}
