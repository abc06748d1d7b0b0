package me.almerex.farmer.Config;

import java.io.File;
import java.io.IOException;

import me.almerex.farmer.Farmer;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CropsConfig {
    /**
     * Resolved when the class is first loaded, so Farmer.instance must already be set before
     * anything touches this class.
     */
    public static File configFile = new File(Farmer.instance.getDataFolder(),"settings/crops.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    /**
     * Registers per-crop defaults keyed by material name, then writes them out; chance is a
     * percent compared against a roll of 0..99.
     */
    public static void setup() {
        get().addDefault("CARROTS.enable",true);
        get().addDefault("CARROTS.max-age",7);
        get().addDefault("CARROTS.chance",30);

        get().addDefault("POTATOES.enable",true);
        get().addDefault("POTATOES.max-age",7);
        get().addDefault("POTATOES.chance",30);

        get().addDefault("WHEAT.enable",true);
        get().addDefault("WHEAT.max-age",7);
        get().addDefault("WHEAT.chance",30);

        get().addDefault("BEETROOTS.enable",true);
        get().addDefault("BEETROOTS.max-age",3);
        get().addDefault("BEETROOTS.chance",30);

        get().addDefault("COCOA.enable",true);
        get().addDefault("COCOA.max-age",2);
        get().addDefault("COCOA.chance",30);

        get().addDefault("NETHER_WART.enable",true);
        get().addDefault("NETHER_WART.max-age",3);
        get().addDefault("NETHER_WART.chance",30);
        // YAML saving skips defaults unless copyDefaults is on; with it, the file lists them and a
        // reload keeps them, while values an admin has edited stay.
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
            // A failed write is rethrown unchecked, so it propagates to whoever called setup or
            // save.
            throw new RuntimeException(e);
        }
    }
    public static void reload() {
        // Replaces the whole object; the defaults setup registered remain as the values it wrote
        // to the file.
        config = YamlConfiguration.loadConfiguration(configFile);
    }
}
