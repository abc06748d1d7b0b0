package me.almerex.farmer.Config;

import java.io.File;
import java.io.IOException;

import me.almerex.farmer.Farmer;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ShearConfig {
    /**
     * Path is fixed when the class loads and needs Farmer.instance already set.
     */
    public static File configFile = new File(Farmer.instance.getDataFolder(), "settings/shear.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    /**
     * Keys mix block names for hives and entity type names for animals, since both listeners read
     * this same file.
     */
    public static void setup() {
        get().addDefault("BEEHIVE.enable",true);
        get().addDefault("BEEHIVE.chance",30);

        get().addDefault("BEE_NEST.enable",true);
        get().addDefault("BEE_NEST.chance",30);

        get().addDefault("SHEEP.enable",true);
        get().addDefault("SHEEP.chance",30);

        get().addDefault("MUSHROOM_COW.enable",true);
        get().addDefault("MUSHROOM_COW.chance",30);
        // With copyDefaults on, the defaults reach the file, so a reload keeps them.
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
            // A failed save is rethrown unchecked to the caller.
            throw new RuntimeException(e);
        }
    }
    public static void reload() {
        // Loads a fresh object; setup's defaults come back as the values it wrote to the file.
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
