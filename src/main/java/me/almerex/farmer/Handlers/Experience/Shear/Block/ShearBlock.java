/*
 * Grants a one-point experience orb at a sheared block when the block's material is enabled under
 * Shear.Materials, the player holds the block-shear permission and is in survival mode, and a
 * per-material percent chance succeeds.
 */
package me.almerex.farmer.Handlers.Experience.Shear.Block;

import io.papermc.paper.event.block.PlayerShearBlockEvent;

import java.util.Random;

import me.almerex.farmer.Config.Config;
import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ShearBlock implements Listener {
    public ShearBlock(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    /**
     * Events already cancelled by an earlier listener are skipped, so no experience is paid for a
     * shear that did not happen.
     */
    @EventHandler(ignoreCancelled = true)
    public void onPlayerShearHoneyCombEvent(PlayerShearBlockEvent event) {
        if (!Config.get().getBoolean("Shear.Materials." + event.getBlock().getType().toString() + ".enable")) {return;}
        if (!event.getPlayer().hasPermission("farmer.experience.shear.blocks")) {return;}
        if (!event.getPlayer().getGameMode().equals(GameMode.SURVIVAL)) {return;}
        Random random = new Random();
        int choice = random.nextInt(100);
        // The choice lies in 0 to 99, so a chance of 30 passes for choices 0 to 29, which is 30 in
        // 100; a chance of 0 never passes and 100 always does.
        if (choice >= Config.get().getInt("Shear.Materials." + event.getBlock().getType().toString() + ".chance")) {return;}
        ExperienceOrb orb = (ExperienceOrb) event.getPlayer().getWorld().spawnEntity(event.getBlock().getLocation(), EntityType.EXPERIENCE_ORB);
        orb.setExperience(1);
    }
}
