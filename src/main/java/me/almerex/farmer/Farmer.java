/*
 * Entry point of the plugin. On enable it keeps a static reference to itself and prepares the main
 * config. It then adds default keys to the configuration that Config.get() returns and saves them.
 * After that it builds each listener with this plugin and binds the farmer command to its executor
 * and tab completer. Keys follow Section.Materials.MATERIAL.setting, or
 * Shear.Entities.TYPE.setting for mobs, and the handlers build the same paths from the block type
 * name.
 */
package me.almerex.farmer;

import me.almerex.farmer.Commands.CommandManager;
import me.almerex.farmer.Commands.CommandTabCompletion;
import me.almerex.farmer.Config.Config;
import me.almerex.farmer.Handlers.Experience.Berries.HarvestBlock;
import me.almerex.farmer.Handlers.Experience.Blocks.BlockBreak;
import me.almerex.farmer.Handlers.Experience.Crops.CropBreak;
import me.almerex.farmer.Handlers.Experience.Shear.Block.ShearBlock;
import me.almerex.farmer.Handlers.Experience.Shear.Entities.ShearEntities;
import me.almerex.farmer.Handlers.Projectile.CancelVillager;
import me.almerex.farmer.Notifications.BlockBreakAdmin;
import me.almerex.farmer.Notifications.BlockPlaceAdmin;
import me.almerex.farmer.Notifications.BucketEmptyAdmin;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class Farmer extends JavaPlugin {
    public static Farmer instance;

    @Override
    public void onEnable() {
        // This is set first, so the static reference is ready for any code that runs later in this
        // method.
        instance = this;
        getConfig().options().copyDefaults(true);
        // Writes the bundled config.yml only when no file exists yet, so an edited file is never
        // overwritten.
        saveDefaultConfig();
        // Comes before every Config.get() call below, since those calls add defaults through it.
        Config.setup();
        // An enable flag turns a material on, and chance is a percent from 0 to 100. The handlers
        // draw 0 to 99 and pass only when the draw is below chance, so 30 gives 30 of 100
        // outcomes, a 30% chance.
        Config.get().addDefault("Harvest.Materials.SWEET_BERRY_BUSH.enable",true);
        Config.get().addDefault("Harvest.Materials.SWEET_BERRY_BUSH.chance",30);
        Config.get().addDefault("Harvest.Materials.CAVE_VINES.enable",true);
        Config.get().addDefault("Harvest.Materials.CAVE_VINES.chance",30);
        Config.get().addDefault("Harvest.Materials.CAVE_VINES_PLANT.enable",true);
        Config.get().addDefault("Harvest.Materials.CAVE_VINES_PLANT.chance",30);
        Config.get().addDefault("Blocks.Materials.MELON.enable",true);
        Config.get().addDefault("Blocks.Materials.MELON.chance",30);
        Config.get().addDefault("Blocks.Materials.PUMPKIN.enable",true);
        Config.get().addDefault("Blocks.Materials.PUMPKIN.chance",30);
        Config.get().addDefault("Blocks.Materials.OAK_LOG.enable",true);
        Config.get().addDefault("Blocks.Materials.OAK_LOG.chance",30);
        Config.get().addDefault("Blocks.Materials.SPRUCE_LOG.enable",true);
        Config.get().addDefault("Blocks.Materials.SPRUCE_LOG.chance",30);
        Config.get().addDefault("Blocks.Materials.BIRCH_LOG.enable",true);
        Config.get().addDefault("Blocks.Materials.BIRCH_LOG.chance",30);
        Config.get().addDefault("Blocks.Materials.JUNGLE_LOG.enable",true);
        Config.get().addDefault("Blocks.Materials.JUNGLE_LOG.chance",30);
        Config.get().addDefault("Blocks.Materials.ACACIA_LOG.enable",true);
        Config.get().addDefault("Blocks.Materials.ACACIA_LOG.chance",30);
        Config.get().addDefault("Blocks.Materials.DARK_OAK_LOG.enable",true);
        Config.get().addDefault("Blocks.Materials.DARK_OAK_LOG.chance",30);
        Config.get().addDefault("Blocks.Materials.MANGROVE_LOG.enable",true);
        Config.get().addDefault("Blocks.Materials.MANGROVE_LOG.chance",30);
        Config.get().addDefault("Blocks.Materials.SPRUCE_LOG.enable",true);
        Config.get().addDefault("Blocks.Materials.SPRUCE_LOG.chance",30);
        Config.get().addDefault("Blocks.Materials.CRIMSON_STEM.enable",true);
        Config.get().addDefault("Blocks.Materials.CRIMSON_STEM.chance",30);
        Config.get().addDefault("Blocks.Materials.WARPED_STEM.enable",true);
        Config.get().addDefault("Blocks.Materials.WARPED_STEM.chance",30);
        Config.get().addDefault("Crops.Materials.BEETROOTS.enable",true);
        // For crops, max-age is the growth stage the broken block must match exactly. So wheat at
        // 7 only rewards a fully grown plant, and beetroots at 3 likewise only at their final
        // stage.
        Config.get().addDefault("Crops.Materials.BEETROOTS.max-age",3);
        Config.get().addDefault("Crops.Materials.BEETROOTS.chance",30);
        Config.get().addDefault("Crops.Materials.CARROTS.enable",true);
        Config.get().addDefault("Crops.Materials.CARROTS.max-age",7);
        Config.get().addDefault("Crops.Materials.CARROTS.chance",30);
        Config.get().addDefault("Crops.Materials.COCOA.enable",true);
        Config.get().addDefault("Crops.Materials.COCOA.max-age",2);
        Config.get().addDefault("Crops.Materials.COCOA.chance",30);
        Config.get().addDefault("Crops.Materials.NETHER_WART.enable",true);
        Config.get().addDefault("Crops.Materials.NETHER_WART.max-age",3);
        Config.get().addDefault("Crops.Materials.NETHER_WART.chance",30);
        Config.get().addDefault("Crops.Materials.POTATOES.enable",true);
        Config.get().addDefault("Crops.Materials.POTATOES.max-age",7);
        Config.get().addDefault("Crops.Materials.POTATOES.chance",30);
        Config.get().addDefault("Crops.Materials.WHEAT.enable",true);
        Config.get().addDefault("Crops.Materials.WHEAT.max-age",7);
        Config.get().addDefault("Crops.Materials.WHEAT.chance",30);
        Config.get().addDefault("Crops.Materials.SWEET_BERRY_BUSH.enable",true);
        Config.get().addDefault("Crops.Materials.SWEET_BERRY_BUSH.max-age",3);
        Config.get().addDefault("Crops.Materials.SWEET_BERRY_BUSH.chance",30);
        Config.get().addDefault("Shear.Materials.BEEHIVE.enable",true);
        Config.get().addDefault("Shear.Materials.BEEHIVE.chance",30);
        Config.get().addDefault("Shear.Materials.BEE_NEST.enable",true);
        Config.get().addDefault("Shear.Materials.BEE_NEST.chance",30);
        Config.get().addDefault("Shear.Entities.SHEEP.enable",true);
        Config.get().addDefault("Shear.Entities.SHEEP.chance",30);
        Config.get().addDefault("Shear.Entities.MUSHROOM_COW.enable",true);
        Config.get().addDefault("Shear.Entities.MUSHROOM_COW.chance",30);
        // With copyDefaults on, save writes any key missing from the file from these defaults,
        // while values already in the file stay as they are.
        Config.get().options().copyDefaults(true);
        // Saves the merged keys so they show in the file for server owners to edit.
        Config.save();
        // Each handler is built only for its side effect, and none is kept in a field.
        // HarvestBlock, BlockBreak and CropBreak register themselves with the plugin manager in
        // their constructors.
        new HarvestBlock(this);
        new BlockBreak(this);
        new CropBreak(this);
        new ShearBlock(this);
        new ShearEntities(this);
        new BlockBreakAdmin(this);
        new BlockPlaceAdmin(this);
        new BucketEmptyAdmin(this);
        new CancelVillager(this);
        getServer().getConsoleSender().sendMessage("[Farmer] " + ChatColor.GREEN + "Enabled Farmer v1.19.2");
        // The command name must match a command declared for this plugin, so that getCommand finds
        // it.
        getCommand("farmer").setExecutor(new CommandManager());
        getCommand("farmer").setTabCompleter(new CommandTabCompletion());
    }
    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage("[Farmer] " + ChatColor.RED + "Disabled Farmer v1.19.2");
    }
}
