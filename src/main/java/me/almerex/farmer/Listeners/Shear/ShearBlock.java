/*
 * Gives a chance of a 1-point XP orb when a player right-clicks a full beehive or bee nest while
 * holding shears in the main hand. The checks return early one after another, and the chance comes
 * from shear.yml under the block's type name.
 */
package me.almerex.farmer.Listeners.Shear;

import java.util.Random;

import me.almerex.farmer.Config.ShearConfig;
import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Tag;
import org.bukkit.block.data.type.Beehive;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class ShearBlock implements Listener {
    public ShearBlock(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onPlayerShearBlockEvent(PlayerInteractEvent event) {
        // Shears take honeycomb only on a main-hand right click; a punch or the off hand's event shears nothing.
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK || event.getHand() != EquipmentSlot.HAND) return;
        // Guards the getType calls below against a click with no block.
        if (event.getClickedBlock() == null) return;
        if (!ShearConfig.get().getBoolean(event.getClickedBlock().getType() + ".enable")) return;
        if (!event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.SHEARS)) return;
        // The enable key alone does not limit the types that get here, so this tag check, covering
        // BEEHIVE and BEE_NEST, keeps the Beehive cast below valid.
        if (!Tag.BEEHIVES.isTagged(event.getClickedBlock().getType())) return;
        Beehive beehive = (Beehive) event.getClickedBlock().getBlockData();
        // The event runs before the hive is emptied, so a full hive still reads as full here;
        // partial honey levels give nothing.
        if (beehive.getHoneyLevel() == beehive.getMaximumHoneyLevel()) {
            Random random = new Random();
            if (random.nextInt(100) < ShearConfig.get().getInt(event.getClickedBlock().getType() + ".chance")) {
                ExperienceOrb orb = (ExperienceOrb) event.getPlayer().getWorld().spawnEntity(event.getClickedBlock().getLocation().add(0.5, 0, 0.5), EntityType.EXPERIENCE_ORB);
                orb.setExperience(1);
            }
        }
    }
}
