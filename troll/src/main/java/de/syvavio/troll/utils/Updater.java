/*
 * Checks in the background whether a newer plugin release exists and reports the result on the
 * server console. The constructor takes the local version and name from the plugin description and
 * builds the message strings. checkForUpdate then runs an asynchronous task that fetches the
 * remote version over HTTPS and compares it with the local one. It prints the result in the
 * language set by the Language key in config.yml: "de" or "en", while any other value prints an
 * invalid-language notice.
 */
package de.syvavio.troll.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Updater {
    private final JavaPlugin javaPlugin; // Ist die Main Klasse
    private final String localPluginVersion; // Version die der Server verwendet (Lokale Version)
    /**
     * Written and read only inside the asynchronous task.
     */
    private String spigotPluginVersion; // Aktuellste PluginVersion von Spigot MC (Remote Version)
    private final String localPluginName; // Name des Plugins
    private int ID; // Ressource ID des SpigotMC Plugins
    /**
     * These are static but are assigned in the constructor, so all instances share the values from
     * the most recently built Updater.
     */
    private static String PREFIX; // Prefix der Konsolenausgabe
    private static String ERR_MSG; // Fehlermeldung bei fehlschlagener Verbindung
    private static String UPDATE_MSG; // Meldung bei verfuegbarem Update
    public Updater(int ressourceID, JavaPlugin javaPlugin)
    {
        this.ID = ressourceID;
        this.javaPlugin = javaPlugin;
        this.localPluginVersion = javaPlugin.getDescription().getVersion();
        this.localPluginName = javaPlugin.getDescription().getName();
        this.UPDATE_MSG = "§aA new update is available for " + localPluginName + " at: §bhttps://www.spigotmc.org/resources/" + ID + "/updates";
        this.ERR_MSG = "§cCan't connect to Server!";
        this.PREFIX = "§e[§6Updater§e] ";
    }
    public void checkForUpdate() {
        // Runs off the main server thread, so waiting on the network does not hold up the server.
        Bukkit.getScheduler().runTaskAsynchronously(javaPlugin, () -> {
            try {
                // Verbindung zu api.spigotmc.org
                HttpsURLConnection connection = (HttpsURLConnection) new URL("https://api.spigotmc.org/legacy/update.php?resource=" + ID).openConnection();
                connection.setRequestMethod("GET"); // Request Methode
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream())); // Stream Reader
                // Only the first line of the response is read, and it is taken as the remote
                // version string.
                spigotPluginVersion = reader.readLine(); // Liest den Remote-Output
            } catch (IOException e) { // Fehler wird behandelt
                if(GetConfig.getLanguage().equalsIgnoreCase("de")) {
                    UPDATE_MSG = "§cVerbindung fehlgeschlagen";
                    Bukkit.getServer().getConsoleSender().sendMessage(PREFIX + UPDATE_MSG);
                } else if(GetConfig.getLanguage().equalsIgnoreCase("en")) {
                    Bukkit.getServer().getConsoleSender().sendMessage(PREFIX + "§cConnection failed");
                } else {
                    Bukkit.getServer().getConsoleSender().sendMessage("§5[§4Troll§5] §cInvalid Language at config.yml");
                }
                Bukkit.getServer().getConsoleSender().sendMessage(PREFIX + ERR_MSG);
                return;
            }

            // Wenn ein neues Update verfuegbar ist
            if (!localPluginVersion.equals(spigotPluginVersion)) {
                if(GetConfig.getLanguage().equalsIgnoreCase("de")) {
                    // The German branch builds its own message, while the "en" branch uses the
                    // English text built in the constructor.
                    UPDATE_MSG = "§aEin neues Update ist fuer " + localPluginName + " verfuegbar. Downloade hier: §bhttps://www.spigotmc.org/resources/" + ID + "/updates";
                    Bukkit.getServer().getConsoleSender().sendMessage(PREFIX + UPDATE_MSG);
                } else if(GetConfig.getLanguage().equalsIgnoreCase("en")) {
                    Bukkit.getServer().getConsoleSender().sendMessage(PREFIX + UPDATE_MSG);
                } else {
                    Bukkit.getServer().getConsoleSender().sendMessage("§5[§4Troll§5] §cInvalid Language at config.yml");
                }
                return;
            }

            // Keine neuen Updates verfuegbar
            if(GetConfig.getLanguage().equalsIgnoreCase("de")) {
                Bukkit.getServer().getConsoleSender().sendMessage(PREFIX + "§cEs ist kein neues Update verfuegbar fuer " + localPluginName);
            } else if(GetConfig.getLanguage().equalsIgnoreCase("en")) {
                Bukkit.getServer().getConsoleSender().sendMessage(PREFIX + "§cNo new Update available for " + localPluginName);
            } else {
                Bukkit.getServer().getConsoleSender().sendMessage("§5[§4Troll§5] §cInvalid Language at config.yml");
            }
        });
    }
}
