/*
 * Spawns a 1-point XP orb at a sheared entity on a random roll, when shear.yml enables that
 * entity's type.
 */
package me.almerex.farmer.Listeners.Shear;

import java.util.Random;

import me.almerex.farmer.Config.ShearConfig;
import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerShearEntityEvent;

public class ShearEntity implements Listener {
    public ShearEntity(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    /**
     * ignoreCancelled skips shearing another plugin has cancelled, so no XP comes without the
     * shearing itself.
     */
    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onPlayerShearEntityEvent(PlayerShearEntityEvent event) {
        // Keys use the EntityType name, e.g. SHEEP.enable or MUSHROOM_COW.chance; unlisted types
        // read false and are skipped.
        if (ShearConfig.get().getBoolean(event.getEntity().getType()+".enable")) {
            Random random = new Random();
            if (random.nextInt(100) < ShearConfig.get().getInt(event.getEntity().getType()+".chance")) {
                ExperienceOrb orb = (ExperienceOrb) event.getPlayer().getWorld().spawnEntity(event.getEntity().getLocation(), EntityType.EXPERIENCE_ORB);
                orb.setExperience(1);
            }
        }
    }
}
