/*
 * Reports bucket emptying to staff: when notifications are on and the bucket's material name is in
 * the Notifications.notify.BucketEmpty list, the player, bucket, clicked-block coordinates and
 * world are broadcast as colored chat lines to farmer.admin.notify holders.
 */
package me.almerex.farmer.Notifications;

import me.almerex.farmer.Config.Config;
import me.almerex.farmer.Farmer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketEmptyEvent;

public class BucketEmptyAdmin implements Listener {
    public BucketEmptyAdmin(Farmer plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    /**
     * Without ignoreCancelled, an emptying that another listener cancelled is still reported.
     */
    @EventHandler
    public void onBucketEmpty(PlayerBucketEmptyEvent event) {
        if (!Config.get().getBoolean("Notifications.enable")) {return;}
        // The match is on the bucket item's material name, such as a filled-bucket type, not on
        // the liquid it places.
        if (!Config.get().getStringList("Notifications.notify.BucketEmpty").contains(event.getBucket().toString())) {return;}
        event.getPlayer().getServer().broadcast(ChatColor.DARK_GRAY + "==================","farmer.admin.notify");
        event.getPlayer().getServer().broadcast(ChatColor.RED + "Detected: " + ChatColor.WHITE + event.getPlayer().getName(),"farmer.admin.notify");
        event.getPlayer().getServer().broadcast(ChatColor.RED + "Placed: " + ChatColor.WHITE + event.getBucket(),"farmer.admin.notify");
        // Coordinates and world come from the clicked block, which can differ from the block the
        // liquid fills.
        event.getPlayer().getServer().broadcast(ChatColor.RED + "Location: " + ChatColor.WHITE + event.getBlockClicked().getX() + " " + event.getBlockClicked().getY() + " " + event.getBlockClicked().getZ(),"farmer.admin.notify");
        event.getPlayer().getServer().broadcast(ChatColor.RED + "World: " + ChatColor.WHITE + event.getBlockClicked().getWorld().getName(),"farmer.admin.notify");
        event.getPlayer().getServer().broadcast(ChatColor.DARK_GRAY + "==================","farmer.admin.notify");
    }
}
