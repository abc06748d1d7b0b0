/*
 * Spawns a 1-point XP orb, on a random roll, when a player harvests a block listed in harvest.yml,
 * such as picking berries from a bush.
 */
package me.almerex.farmer.Listeners.Harvest;

import java.util.Random;

import me.almerex.farmer.Config.HarvestConfig;
import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerHarvestBlockEvent;

public class Harvest implements Listener {
    public Harvest(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onPlayerHarvestBlockEvent (PlayerHarvestBlockEvent event) {
        if (HarvestConfig.get().getBoolean(event.getHarvestedBlock().getType() + ".enable")) {
            Random random = new Random();
            // nextInt(100) gives 0 to 99, so chance 30 passes on 30 of the 100 values; 0 never
            // passes and 100 always does.
            if (random.nextInt(100) < HarvestConfig.get().getInt(event.getHarvestedBlock().getType() + ".chance")) {
                // The orb appears at the block's corner location, not its centre.
                ExperienceOrb orb = (ExperienceOrb) event.getPlayer().getWorld().spawnEntity(event.getHarvestedBlock().getLocation(), EntityType.EXPERIENCE_ORB);
                orb.setExperience(1);
            }
        }
    }
}
