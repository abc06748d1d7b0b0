/*
 * Reports configured block breaks to staff: when notifications are on and the broken block's
 * material name is in the Notifications.notify.BlockBreak list, the player, material, block
 * coordinates and world go out as colored chat lines.
 */
package me.almerex.farmer.Notifications;

import me.almerex.farmer.Config.Config;
import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Sends a four-line report between separator lines, only to holders of farmer.admin.notify, when a
 * listed block is broken.
 */
public class BlockBreakAdmin implements Listener {
    public BlockBreakAdmin(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    /**
     * ignoreCancelled is not set, so a break that another listener cancelled is still reported.
     */
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        if (!Config.get().getBoolean("Notifications.enable")) {return;}
        // contains compares exact strings, so a list entry must equal the material's enum name as
        // toString gives it.
        if (!Config.get().getStringList("Notifications.notify.BlockBreak").contains(event.getBlock().getType().toString())) {return;}
        // Each broadcast is a separate chat message, so the six calls must stay in this order to
        // keep the report framed by the separators.
        event.getPlayer().getServer().broadcast(ChatColor.DARK_GRAY + "==================","farmer.admin.notify");
        event.getPlayer().getServer().broadcast(ChatColor.RED + "Detected: " + ChatColor.WHITE + event.getPlayer().getName(),"farmer.admin.notify");
        event.getPlayer().getServer().broadcast(ChatColor.RED + "Mined: " + ChatColor.WHITE + event.getBlock().getType(),"farmer.admin.notify");
        // Block coordinates are integers, joined with single spaces.
        event.getPlayer().getServer().broadcast(ChatColor.RED + "Location: " + ChatColor.WHITE + event.getBlock().getX() + " " + event.getBlock().getY() + " " + event.getBlock().getZ(),"farmer.admin.notify");
        event.getPlayer().getServer().broadcast(ChatColor.RED + "World: " + ChatColor.WHITE + event.getBlock().getWorld().getName(),"farmer.admin.notify");
        event.getPlayer().getServer().broadcast(ChatColor.DARK_GRAY + "==================","farmer.admin.notify");
    }
}
