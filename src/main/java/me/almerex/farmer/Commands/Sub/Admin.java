/*
 * Toggles a player's admin mode, using whether flight is allowed as the on/off flag: if flight is
 * allowed, the player gets normal settings back; otherwise the player gains flight,
 * invulnerability and silence, stops colliding and picking up items, and is left out of sleep
 * checks.
 */
package me.almerex.farmer.Commands.Sub;

import me.almerex.farmer.Commands.SubCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Admin extends SubCommand {
    @Override
    public String getName() {
        return "admin";
    }
    @Override
    public String getDescription() {
        return "gives you admin mode";
    }
    @Override
    public String getSyntax() {
        return "/farmer admin";
    }
    @Override
    public void perform(Player player, String[] args) {
        // The whole state comes from the allow-flight flag, so a player given flight some other
        // way counts as already in admin mode, and the first call turns it off.
        if (player.getAllowFlight() == true) {
            player.setAllowFlight(false);
            player.setCollidable(true);
            player.setInvulnerable(false);
            player.setPersistent(true);
            player.setSleepingIgnored(false);
            player.setSilent(false);
            player.setCanPickupItems(true);
            // Each branch reports the new state on the action bar, with '&' colour codes turned
            // into chat colours.
            player.sendActionBar(ChatColor.translateAlternateColorCodes('&',"&c&lAdmin Mode: &fdisabled"));
        } else {
            player.setAllowFlight(true);
            player.setCollidable(false);
            player.setInvulnerable(true);
            player.setPersistent(false);
            player.setSleepingIgnored(true);
            player.setSilent(true);
            player.setCanPickupItems(false);
            player.sendActionBar(ChatColor.translateAlternateColorCodes('&',"&c&lAdmin Mode: &fenabled"));
        }
    }
}
