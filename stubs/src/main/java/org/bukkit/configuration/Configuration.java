// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values and defaults as nested maps; a dotted path such as "a.b.c" walks down the sections. */
public class Configuration {
    protected Map<String, Object> values = new LinkedHashMap<>();
    protected Map<String, Object> defaults = new LinkedHashMap<>();
    private final ConfigurationOptions options = new ConfigurationOptions();

    public ConfigurationOptions options() {
        return options;
    }

    @SuppressWarnings("unchecked")
    public void addDefault(String path, Object value) {
        Map<String, Object> section = defaults;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) {
                section.put(keys[i], new LinkedHashMap<String, Object>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        section.put(keys[keys.length - 1], value);
    }

    public void setDefaults(Configuration defaults) {
        this.defaults = defaults.values;
    }

    /** The value at the path, else its default, else null. */
    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    /**
     * When the value at the path has the wrong type, this gives false and getInt gives 0, while
     * Bukkit falls back to the default instead.
     */
    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public int getInt(String path) {
        return get(path) instanceof Number value ? value.intValue() : 0;
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> value) {
            value.forEach(item -> list.add(String.valueOf(item)));
        }
        return list;
    }

    private static Object find(Object section, String path) {
        for (String key : path.split("\\.")) {
            if (!(section instanceof Map<?, ?> map)) {
                return null;
            }
            section = map.get(key);
        }
        return section;
    }
}
