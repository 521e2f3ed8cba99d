// Stand-in of the Bukkit API: values by dotted path in nested maps, as SnakeYAML loads them.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.bukkit.Color;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class ConfigurationSection {
    protected final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<String, Object>) value).get(key);
        }
        return value;
    }

    /** Sets the value, creating the sections on its path; null removes it. */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        // An empty path stores under the empty key here; Bukkit rejects an empty path.
        Map<String, Object> section = map;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                section.put(keys[i], child);
            }
            section = (Map<String, Object>) child;
        }
        if (value == null) {
            section.remove(keys[keys.length - 1]);
        } else {
            section.put(keys[keys.length - 1], value);
        }
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        return number(path).intValue();
    }

    public long getLong(String path) {
        return number(path).longValue();
    }

    public double getDouble(String path) {
        return number(path).doubleValue();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    private Number number(String path) {
        Object value = get(path);
        return value instanceof Number ? (Number) value : 0;
    }

    public List<String> getStringList(String path) {
        // Any element becomes its text here; Bukkit keeps only strings and primitive wrappers.
        return list(path, Object::toString);
    }

    public List<Integer> getIntegerList(String path) {
        // In this and the other number lists, strings are dropped here, while Bukkit parses
        // numeric strings.
        return list(path, o -> o instanceof Number ? ((Number) o).intValue() : null);
    }

    public List<Long> getLongList(String path) {
        return list(path, o -> o instanceof Number ? ((Number) o).longValue() : null);
    }

    public List<Short> getShortList(String path) {
        return list(path, o -> o instanceof Number ? ((Number) o).shortValue() : null);
    }

    public List<Byte> getByteList(String path) {
        return list(path, o -> o instanceof Number ? ((Number) o).byteValue() : null);
    }

    public List<Double> getDoubleList(String path) {
        return list(path, o -> o instanceof Number ? ((Number) o).doubleValue() : null);
    }

    public List<Float> getFloatList(String path) {
        return list(path, o -> o instanceof Number ? ((Number) o).floatValue() : null);
    }

    public List<Boolean> getBooleanList(String path) {
        // Strings are dropped here; Bukkit also reads the strings true and false.
        return list(path, o -> o instanceof Boolean ? (Boolean) o : null);
    }

    public List<Character> getCharacterList(String path) {
        // A number 5 gives the character '5' here, while Bukkit casts a number to the character
        // with that code.
        return list(path, o -> o.toString().length() == 1 ? o.toString().charAt(0) : null);
    }

    /** The list at path with each element converted; elements that convert to null are left out. */
    private <T> List<T> list(String path, Function<Object, T> convert) {
        List<T> result = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                T converted = element == null ? null : convert.apply(element);
                if (converted != null) {
                    result.add(converted);
                }
            }
        }
        return result;
    }

    /** The keys of this section; with deep, the dotted paths of all nested keys too. */
    @SuppressWarnings("unchecked")
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            keys.add(entry.getKey());
            if (deep && entry.getValue() instanceof Map) {
                for (String child : new ConfigurationSection((Map<String, Object>) entry.getValue()).getKeys(true)) {
                    keys.add(entry.getKey() + "." + child);
                }
            }
        }
        return keys;
    }

    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
    }

    public Vector getVector(String path) {
        return get(path) instanceof Vector ? (Vector) get(path) : null;
    }

    public ItemStack getItemStack(String path) {
        return get(path) instanceof ItemStack ? (ItemStack) get(path) : null;
    }

    public Color getColor(String path) {
        return get(path) instanceof Color ? (Color) get(path) : null;
    }
}
