/*
 * Keeps the settings file and its parsed contents in static fields that every caller shares, so
 * setup must run once Farmer.instance exists and before get, save or reload. reload swaps in a new
 * object, so a reference kept from an earlier get goes stale.
 */
package me.almerex.farmer.Config;

import java.io.File;
import java.io.IOException;

import me.almerex.farmer.Farmer;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
    public static File configFile;
    public static FileConfiguration config;
    /**
     * Loads settings/config.yml from the data folder, so get() is usable; Farmer.onEnable then
     * registers the defaults and saves.
     */
    public static void setup() {
        configFile = new File(Farmer.instance.getDataFolder(), "settings/config.yml");
        // A missing file yields an empty configuration rather than an exception.
        config = YamlConfiguration.loadConfiguration(configFile);
    }
    public static Configuration get() {
        return config;
    }
    public static void save() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
