/*
 * Checks start-up and shut-down, the /farmer command with its admin toggle, the console refusal,
 * tab completion and the listener that cancels projectile hits. Each test starts its own server
 * through ServerTest.start, where null means no settings file is written first. It then drives the
 * plug-in only through dispatched commands and fired events.
 */
package me.almerex.farmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.destroystokyo.paper.event.entity.ProjectileCollideEvent;

import org.bukkit.Location;
import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class FarmerTest extends ServerTest {
    @Test
    void enableWritesDefaultsKeepsEditsAndBindsFarmer() throws Exception {
        // Only WHEAT's chance is given, so the checks below tell the defaults filled in around an
        // admin's edit apart from the edit itself.
        start("Crops:\n  Materials:\n    WHEAT:\n      chance: 55\n");
        Configuration settings = YamlConfiguration.loadConfiguration(new File(plugins, "Farmer/settings/config.yml"));
        assertEquals(7, settings.getInt("Crops.Materials.WHEAT.max-age"));
        assertEquals(55, settings.getInt("Crops.Materials.WHEAT.chance"));
        assertTrue(settings.getBoolean("Shear.Entities.MUSHROOM_COW.enable"));
        // A second config.yml at the data folder's root, apart from settings/config.yml.
        assertTrue(new File(plugins, "Farmer/config.yml").exists());
        // true needs the command registered from plugin.yml; the server returns false for an
        // unknown name.
        assertTrue(server.dispatchCommand(player, "farmer"));
        manager.disablePlugin(farmer);
        // The console keeps colour codes, so they are part of the expected lines.
        assertEquals(List.of("[Farmer] \u00a7aEnabled Farmer v1.19.2", "[Farmer] \u00a7cDisabled Farmer v1.19.2"), server.getConsoleMessages());
    }

    @Test
    void adminTogglesAdminMode() throws Exception {
        start(null);
        server.dispatchCommand(player, "farmer admin");
        // In the order flags() reads them: flight allowed, not collidable, invulnerable, not
        // persistent, sleep ignored, silent, no item pickup; the second toggle flips each.
        assertEquals(List.of(true, false, true, false, true, true, false), flags(player));
        assertEquals("\u00a7c\u00a7lAdmin Mode: \u00a7fenabled", player.getActionBar());
        server.dispatchCommand(player, "farmer admin");
        assertEquals(List.of(false, true, false, true, false, false, true), flags(player));
        assertEquals("\u00a7c\u00a7lAdmin Mode: \u00a7fdisabled", player.getActionBar());
    }

    private static List<Boolean> flags(Player player) {
        return List.of(player.getAllowFlight(), player.isCollidable(), player.isInvulnerable(), player.isPersistent(),
                player.isSleepingIgnored(), player.isSilent(), player.getCanPickupItems());
    }

    @Test
    void noOrUnknownSubcommandListsSyntaxAndDescription() throws Exception {
        start(null);
        server.dispatchCommand(player, "farmer");
        server.dispatchCommand(player, "farmer nope");
        // One line per dispatch, since CommandManager holds a single subcommand.
        assertEquals(2, player.getMessages().size());
        player.getMessages().forEach(line -> assertTrue(line.contains("/farmer admin") && line.contains("gives you admin mode"), line));
        // No action bar shows that the admin subcommand never ran.
        assertNull(player.getActionBar());
    }

    @Test
    void consoleIsRefused() throws Exception {
        start(null);
        List<String> replies = new ArrayList<>();
        // A method reference serves as a non-player sender that records each line it is sent.
        server.dispatchCommand(replies::add, "farmer admin");
        assertEquals(1, replies.size());
        assertTrue(replies.get(0).contains("players"), replies.get(0));
    }

    @Test
    void tabCompletesSubcommandNamesForTheFirstArgumentOnly() throws Exception {
        start(null);
        assertEquals(List.of("admin"), server.getPluginCommand("farmer").tabComplete(player, "farmer", new String[] {""}));
        // When a second argument is being typed, the result is an empty list, not the names again.
        assertEquals(List.of(), server.getPluginCommand("farmer").tabComplete(player, "farmer", new String[] {"admin", ""}));
    }

    @Test
    void projectileCollisionIsCancelledForVillagersOnly() throws Exception {
        start(null);
        ProjectileCollideEvent atVillager = new ProjectileCollideEvent(world.spawnEntity(new Location(world, 3, 64, 3), EntityType.VILLAGER));
        ProjectileCollideEvent atSheep = new ProjectileCollideEvent(world.spawnEntity(new Location(world, 4, 64, 3), EntityType.SHEEP));
        manager.callEvent(atVillager);
        manager.callEvent(atSheep);
        assertTrue(atVillager.isCancelled());
        assertFalse(atSheep.isCancelled());
    }
}
