package de.syvavio.troll.main;

import de.syvavio.troll.commands.TrollCommand;
import de.syvavio.troll.items.ItemListener;
import de.syvavio.troll.listener.CommandsListener;
import de.syvavio.troll.listener.JoinListener;
import de.syvavio.troll.schedule.Scheduler;
import de.syvavio.troll.tabcompleter.TrollTabCompleter;
import de.syvavio.troll.utils.ConfigBuilder;
import de.syvavio.troll.utils.Updater;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Chat texts below use the § colour-code character directly, while the config defaults use &
	 * codes.
	 */
	public static final String prefix = "§5[§4Troll§5] ";
	public static final String noperm = "§4Dazu hast du keine Berechtigung!";
	public static final String nocons = "§cNur Spieler können diesen Command ausführen!";
	public static final String playerOffline = "§cDer angegebene Spieler ist offline!";

	/**
	 * Membership lists keyed by the Player object. The listeners check them with contains(), so a
	 * player only counts as affected while the same instance is in the list.
	 */
	public static ArrayList<Player> logedin = new ArrayList<>();
	public static ArrayList<Player> freezed = new ArrayList<>();
	public static ArrayList<Player> vanished = new ArrayList<>();
	public static ArrayList<Player> muted = new ArrayList<>();
	public static ArrayList<Player> noblock = new ArrayList<>();
	public static ArrayList<Player> noinv = new ArrayList<>();

	public static ArrayList<Player> firerun = new ArrayList<>();
	public static ArrayList<Player> faketntrun = new ArrayList<>();

	/**
	 * Set at the start of onEnable; getPlugin() returns null before that.
	 */
	private static Main plugin;
	/**
	 * Assigned in onEnable and read again in onDisable, so onDisable depends on onEnable having
	 * reached that line.
	 */
	public static ConfigBuilder b;

	public void onEnable() {
		plugin = this;
		new Updater(60203, this).checkForUpdate();

		b = new ConfigBuilder("plugins/Troll", "config.yml");
		// Defaults and header are written only when the file is missing. An existing config keeps
		// its values, and keys missing from it are not added back.
		if (!b.exist()) {
			b.setHeader(
					"Dies ist die Konfigurationsdatei des Plugins. Hier kannst du das Plugin optimieren.\n"
							+ "Sprachen: de - Deutsch; en - Englisch\n\n" + "This is the config of this plugin\n"
							+ "Languages: de - German; en - English\n");
			b.setValue("Language", "de");
			b.setValue("AntiCheatMessage", "&6[&4AntiCheatSystem&6] &7 >> &cBitte schalte Killaura aus!");
			b.setValue("FakeOPMessage", "&7&o[Server: Opped {player}]");
			b.setValue("FakeBanMessage", "You are banned from the Server");
			b.setValue("FakeStopMessage", "Server closed");
			b.save();
		}

		// The schedulers start before the commands and listeners are registered.
		schedule();

		// Only "de" and "en" (any case) print a banner. Any other Language value prints nothing,
		// and a missing key makes equalsIgnoreCase throw.
		if (b.getString("Language").equalsIgnoreCase("de")) {
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §a--------------------------------");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aPlugin aktiviert.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aTrolls geladen.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aItems geladen.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aCommands geladen.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aVersion: " + this.getDescription().getVersion());
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §amade by §e" + this.getDescription().getAuthors());
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §a--------------------------------");
		} else if (b.getString("Language").equalsIgnoreCase("en")) {
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §a--------------------------------");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aPlugin activated.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aTrolls loaded.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aItems loaded.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aCommands loaded.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §aVersion: " + this.getDescription().getVersion());
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §amade by §e" + this.getDescription().getAuthors());
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §a--------------------------------");
		}

		registerCommands();
		registerEvents();
	}

	public void onDisable() {
		if (b.getString("Language").equalsIgnoreCase("de")) {
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §c--------------------------------");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cPlugin aktiviert.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cTrolls geladen.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cItems geladen.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cCommands geladen.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cVersion: " + this.getDescription().getVersion());
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cmade by §e" + this.getDescription().getAuthors());
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §c--------------------------------");
		} else if (b.getString("Language").equalsIgnoreCase("en")) {
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §c--------------------------------");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cPlugin activated.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cTrolls loaded.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cItems loaded.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cCommands loaded.");
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cVersion: " + this.getDescription().getVersion());
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §cmade by §e" + this.getDescription().getAuthors());
			Bukkit.getConsoleSender().sendMessage("§5[§4Troll§5] §c--------------------------------");
		}
	}

	/**
	 * The name "troll" must match a command declared in the plugin description, or getCommand
	 * returns null.
	 */
	public void registerCommands() {
		this.getCommand("troll").setExecutor(new TrollCommand());
		this.getCommand("troll").setTabCompleter(new TrollTabCompleter());
	}

	public void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new ItemListener(), this);
		pm.registerEvents(new CommandsListener(), this);
	}
	
	public void schedule() {
		Scheduler.firerunSched();
		Scheduler.faketntSched();
	}

	public static Main getPlugin() {
		return plugin;
	}
}
