/*
 * Holds harvest.yml, which turns XP rolls on or off and sets their chance for each harvestable
 * block type. setup registers the defaults, marks them to be copied and writes the file, while
 * get, save and reload all act on the one shared static config.
 */
package me.almerex.farmer.Config;

import java.io.File;
import java.io.IOException;

import me.almerex.farmer.Farmer;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class HarvestConfig {
    /**
     * Built when the class first loads, so Farmer.instance must already be set before any use of
     * this class.
     */
    public static File configFile = new File(Farmer.instance.getDataFolder(), "settings/harvest.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void setup() {
        get().addDefault("SWEET_BERRY_BUSH.enable",true);
        get().addDefault("SWEET_BERRY_BUSH.chance",30);

        get().addDefault("CAVE_VINES.enable",true);
        get().addDefault("CAVE_VINES.chance",30);
        get().addDefault("CAVE_VINES_PLANT.enable",true);
        get().addDefault("CAVE_VINES_PLANT.chance",30);
        get().options().copyDefaults(true);
        save();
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
