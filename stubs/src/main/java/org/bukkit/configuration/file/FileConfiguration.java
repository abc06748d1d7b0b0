// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends Configuration {
    /** Writes the values as nested YAML, with the defaults they lack when copyDefaults is on. */
    public void save(File file) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        merge(out, values);
        if (options().copyDefaults()) {
            merge(out, defaults);
        }
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        File parent = file.getAbsoluteFile().getParentFile();
        parent.mkdirs();
        Files.writeString(file.toPath(), new Yaml(dumperOptions).dump(out));
    }

    /** Copies into "into" what it lacks of "from", section by section. */
    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<?, ?> from) {
        from.forEach((key, value) -> {
            Object have = into.get(String.valueOf(key));
            if (value instanceof Map<?, ?> section && (have == null || have instanceof Map)) {
                Map<String, Object> copy = have == null ? new LinkedHashMap<>() : (Map<String, Object>) have;
                into.put(String.valueOf(key), copy);
                merge(copy, section);
            } else if (have == null) {
                into.put(String.valueOf(key), value);
            }
        });
    }
}
