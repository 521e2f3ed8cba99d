/*
 * Exposes values from the plugin's config.yml through static getters. The file is loaded once when
 * the class is first initialized, and the message getters turn '&' colour codes into section-sign
 * codes before returning them.
 */
package de.syvavio.troll.utils;

import org.bukkit.ChatColor;

public class GetConfig
{
    /**
     * Loaded once, so later edits to the file on disk are not seen by these getters.
     */
    private static ConfigBuilder config = new ConfigBuilder("plugins/Troll", "config.yml");
    public static String getLanguage()
    {
        return config.getString("Language");
    }

    public static String getAntiCheat()
    {
        return ChatColor.translateAlternateColorCodes('&', config.getString("AntiCheatMessage"));
    }

    public static String getFakeOP()
    {
        return ChatColor.translateAlternateColorCodes('&', config.getString("FakeOPMessage"));
    }

    public static String getFakeBan()
    {
        return ChatColor.translateAlternateColorCodes('&', config.getString("FakeBanMessage"));
    }

    public static String getFakeStop()
    {
        return ChatColor.translateAlternateColorCodes('&', config.getString("FakeStopMessage"));
    }
}
