/*
 * Can give one point of experience when a survival player breaks a crop at the configured growth
 * stage. The type must be enabled under Crops.Materials, the player must hold the crops
 * permission, the block's age must equal max-age, and a percent roll must come in under chance.
 */
package me.almerex.farmer.Handlers.Experience.Crops;

import java.util.Random;

import me.almerex.farmer.Config.Config;
import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.block.data.Ageable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class CropBreak implements Listener {
    public CropBreak(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        if (Config.get().getBoolean("Crops.Materials." + event.getBlock().getType().toString() + ".enable") == false) {
            return;
        }
        if (event.getPlayer().hasPermission("farmer.experience.crops") == false) {
            return;
        }
        if (event.getPlayer().getGameMode().equals(GameMode.SURVIVAL) == false) {
            return;
        }
        // The cast is reached only for types that have a Crops entry with enable true.
        Ageable crop = (Ageable) event.getBlock().getBlockData();
        Random random = new Random();
        int choice = random.nextInt(100);
        // The match must be exact, so with carrots at max-age 7, an age-6 carrot gets nothing even
        // when the roll would pass.
        if (crop.getAge() != Config.get().getInt("Crops.Materials." + event.getBlock().getType().toString() + ".max-age")) {
            return;
        }
        if (choice >= Config.get().getInt("Crops.Materials." + event.getBlock().getType().toString() + ".chance")) {
            return;
        }
        // This listens to the same break event as the Blocks handler. Both set the amount rather
        // than add to it, so a type enabled in both sections still drops only 1.
        event.setExpToDrop(1);
    }
}
