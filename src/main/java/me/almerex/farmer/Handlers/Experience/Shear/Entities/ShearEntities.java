/*
 * Mirrors the block handler for sheared entities: an entity type enabled under Shear.Entities,
 * sheared by a survival-mode player with the entity-shear permission, yields a one-point
 * experience orb at the entity if a per-type percent chance succeeds.
 */
package me.almerex.farmer.Handlers.Experience.Shear.Entities;

import java.util.Random;

import me.almerex.farmer.Config.Config;
import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerShearEntityEvent;

public class ShearEntities implements Listener {
    public ShearEntities(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }

    /**
     * Cancelled shears are skipped, so experience is paid only for shears that go ahead.
     */
    @EventHandler(ignoreCancelled = true)
    public void onPlayerShearEntityEvent(PlayerShearEntityEvent event) {
        if (!Config.get().getBoolean("Shear.Entities." + event.getEntity().getType().toString() + ".enable"))
            return;
        if (!event.getPlayer().hasPermission("farmer.experience.shear.entities"))
            return;
        if (!event.getPlayer().getGameMode().equals(GameMode.SURVIVAL))
            return;
        Random random = new Random();
        int choice = random.nextInt(100);
        // Same roll as for blocks: with a chance of 50, choices 0 to 49 spawn the orb and 50 to 99
        // return early.
        if (choice >= Config.get().getInt("Shear.Entities." + event.getEntity().getType().toString() + ".chance"))
            return;
        ExperienceOrb orb = (ExperienceOrb) event.getPlayer().getWorld().spawnEntity(event.getEntity().getLocation(), EntityType.EXPERIENCE_ORB);
        orb.setExperience(1);
    }
}
