/*
 * Wraps one YAML file on disk. The constructor loads it into an in-memory YamlConfiguration, the
 * setters change only that copy and return the builder for chaining, and the getters read from it.
 * Changes reach the disk only when save is called, so a chain such as
 * setValue(...).setHeader(...).save() writes everything in one go.
 */
package de.syvavio.troll.utils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.configuration.file.YamlConfigurationOptions;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class ConfigBuilder
{
    /**
     * The same file the configuration was loaded from; it is also the target of save and of the
     * existence check in exist.
     */
    private File file;
    private YamlConfiguration cfg;

    public ConfigBuilder(String filePath, String fileName) {
        this.file = new File(filePath, fileName); // Beinhaltet den Src Pfad und den Datei Namen
        // If the file is missing, loadConfiguration gives an empty configuration instead of
        // throwing, so the builder is usable before the file exists.
        this.cfg = YamlConfiguration.loadConfiguration(file); // Lädt die Datei.
    }

    public ConfigBuilder setValue(String path, Object value)
    {
        // Only the in-memory tree changes; in Bukkit a null value removes the path.
        cfg.set(path, value);
        return this;
    }

    public ConfigBuilder setHeader(String header)
    {
        // The header is stored in the options and is only written out on the next save.
        cfg.options().header(header);
        return this;
    }

    /**
     * '&' colour codes become section-sign codes.
     */
    public String translateColorCode(String text)
    {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public YamlConfigurationOptions options() {
        return cfg.options();
    }

    public boolean contains(String path) {
        return cfg.contains(path);
    }

    /**
     * Checks the file on disk, so it stays false until save has written a new file at least once.
     */
    public boolean exist()
    {
        return file.exists();
    }

    public Object getObject(String path) {
        return cfg.get(path);
    }

    /**
     * Missing or non-matching paths give Bukkit's defaults (0 here, false for booleans, null for
     * strings) rather than an exception.
     */
    public int getInt(String path) {
        return cfg.getInt(path);
    }

    public String getString(String path) {
        return cfg.getString(path);
    }

    public boolean getBoolean(String path) {
        return cfg.getBoolean(path);
    }

    public long getLong(String path) {
        return cfg.getLong(path);
    }

    public double getDouble(String path) {
        return cfg.getDouble(path);
    }

    /**
     * The list getters return an empty list when the path is missing or is not a list.
     */
    public List<String> getStringList(String path) {
        return cfg.getStringList(path);
    }

    public List<Integer> getIntList(String path) {
        return cfg.getIntegerList(path);
    }

    public List<Double> getDoubleList(String path) {
        return cfg.getDoubleList(path);
    }

    public List<Float> getFloatList(String path) {
        return cfg.getFloatList(path);
    }

    public List<Boolean> getBooleanList(String path) {
        return cfg.getBooleanList(path);
    }

    public List<Short> getShortList(String path) {
        return cfg.getShortList(path);
    }

    public List<Byte> getByteList(String path) {
        return cfg.getByteList(path);
    }

    public List<Character> getCharacterList(String path) {
        return cfg.getCharacterList(path);
    }

    public List<Long> getLongList(String path) {
        return cfg.getLongList(path);
    }

    /**
     * With deep set to true, nested keys are included as dotted paths, for example "a.b" beneath
     * "a".
     */
    public Set<String> getKeys(boolean deep) {
        return cfg.getKeys(deep);
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return cfg.getConfigurationSection(path);
    }

    public Vector getVector(String path) {
        return cfg.getVector(path);
    }

    public ItemStack getItemStack(String path) {
        return cfg.getItemStack(path);
    }

    public Color getColor(String path) {
        return cfg.getColor(path);
    }

    /**
     * A failed write prints its IOException; the caller still gets this back.
     */
    public ConfigBuilder save() {
        // Writes the whole in-memory configuration, not just the changed paths, replacing the
        // file's contents.
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return this;
    }
}
