/*
 * Can grant one point of experience when a survival player harvests a block without breaking it.
 * The block must be enabled under Harvest.Materials, the player must hold the harvest permission,
 * and a random draw against the material's chance must pass. On success it spawns an experience
 * orb worth 1 at the block.
 */
package me.almerex.farmer.Handlers.Experience.Berries;

import java.util.Random;

import me.almerex.farmer.Config.Config;
import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerHarvestBlockEvent;

public class HarvestBlock implements Listener {
    public HarvestBlock(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    /**
     * ignoreCancelled means harvests that another listener has cancelled never reach this method.
     */
    @EventHandler(ignoreCancelled = true)
    public void onPlayerHarvestBlockEvent(PlayerHarvestBlockEvent event) {
        if (Config.get().getBoolean("Harvest.Materials." + event.getHarvestedBlock().getType().toString() + ".enable") == false) {
            return;
        }
        if (event.getPlayer().hasPermission("farmer.experience.harvest") == false) {
            return;
        }
        // Creative, adventure and spectator players are all turned away here.
        if (event.getPlayer().getGameMode().equals(GameMode.SURVIVAL) == false) {
            return;
        }
        Random random = new Random();
        // nextInt(100) gives 0 to 99. With chance 30 a roll of 29 passes and 30 fails, so a chance
        // of 0 never rewards and 100 always does.
        int choice = random.nextInt(100);
        if (choice >= Config.get().getInt("Harvest.Materials." + event.getHarvestedBlock().getType().toString() + ".chance")) {
            return;
        }
        // An orb is spawned because this event carries no experience value of its own.
        ExperienceOrb orb = (ExperienceOrb) event.getPlayer().getWorld().spawnEntity(event.getHarvestedBlock().getLocation(), EntityType.EXPERIENCE_ORB);
        orb.setExperience(1);
    }
}
