/*
 * Sets a fully grown crop's break to drop 1 XP on a random roll, using crops.yml settings keyed by
 * block type.
 */
package me.almerex.farmer.Listeners.Block;

import java.util.Random;

import me.almerex.farmer.Config.CropsConfig;
import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.block.data.Ageable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class CropBreak implements Listener {
    public CropBreak(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onBlockBreak(BlockBreakEvent event) {
        // Keys are the material name, e.g. WHEAT.enable; types absent from crops.yml read false
        // and pass through untouched.
        if (CropsConfig.get().getBoolean(event.getBlock().getType() + ".enable")) {
            Ageable crop = (Ageable) event.getBlock().getBlockData();
            Random random = new Random();
            // Equality, not at-least: WHEAT with max-age 7 rolls only at age 7.
            if (crop.getAge() == CropsConfig.get().getInt(event.getBlock().getType() + ".max-age")) {
                if (random.nextInt(100) < CropsConfig.get().getInt(event.getBlock().getType() + ".chance")) {
                    event.setExpToDrop(1);
                }
            }
        }
    }
}
