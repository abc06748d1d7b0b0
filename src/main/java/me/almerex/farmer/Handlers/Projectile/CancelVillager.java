/*
 * Cancels every projectile collision with a villager, whatever the projectile or its shooter.
 */
package me.almerex.farmer.Handlers.Projectile;

import com.destroystokyo.paper.event.entity.ProjectileCollideEvent;

import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class CancelVillager implements Listener {
    public CancelVillager(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    /**
     * Without ignoreCancelled this also runs for collisions already cancelled, where cancelling
     * again changes nothing.
     */
    @EventHandler
    public void onProjectileCollide(ProjectileCollideEvent event) {
        if (!event.getCollidedWith().getType().equals(EntityType.VILLAGER)) {return;}
        event.setCancelled(true);
    }
}
