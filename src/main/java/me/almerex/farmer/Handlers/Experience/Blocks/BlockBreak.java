/*
 * Can make a broken block drop one point of experience for survival players. It checks the block
 * type's enable flag under Blocks.Materials, the blocks permission and a percent roll against the
 * configured chance, and each check ends the handler early when it fails.
 */
package me.almerex.farmer.Handlers.Experience.Blocks;

import java.util.Random;

import me.almerex.farmer.Config.Config;
import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {
    public BlockBreak(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        if (Config.get().getBoolean("Blocks.Materials." + event.getBlock().getType().toString() + ".enable") == false) {
            return;
        }
        if (event.getPlayer().hasPermission("farmer.experience.blocks") == false) {
            return;
        }
        if (event.getPlayer().getGameMode().equals(GameMode.SURVIVAL) == false) {
            return;
        }
        Random random = new Random();
        // The roll is 0 to 99, so a chance of 30 lets rolls 0 to 29 through.
        int choice = random.nextInt(100);
        if (choice >= Config.get().getInt("Blocks.Materials." + event.getBlock().getType().toString() + ".chance")) {
            return;
        }
        // This sets the event's drop amount instead of adding to it, so whatever experience the
        // break would have given becomes 1.
        event.setExpToDrop(1);
    }
}
