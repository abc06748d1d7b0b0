/*
 * Writes the notification settings and installs the built jar. It then builds one server with a
 * plain player and an op, enables Farmer, runs each feature in turn and prints the outcome before
 * disabling. The sections share state: orbs pile up in the world's entity list, and each player's
 * message list keeps every line received so far. The Server must be constructed before the plug-in
 * loads, since its constructor sets what Bukkit.getPluginManager reads.
 */
package me.almerex.farmer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.destroystokyo.paper.event.entity.ProjectileCollideEvent;
import io.papermc.paper.event.block.PlayerShearBlockEvent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Beehive;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerHarvestBlockEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plays the host's part with the stand-in in stubs/: loads Farmer from its jar in target/plugins
 * and tries each feature once through the server. Not a test. Each XP action is done 20 times, since
 * every chance is the plug-in's default of 30.
 */
public class ExampleServer {
    /**
     * At a 30 percent chance, all twenty tries miss with probability 0.7 to the 20th, about
     * 0.0008, so each action almost surely pays at least once.
     */
    static final int TRIES = 20;

    public static void main(String[] args) throws Exception {
        File plugins = new File("target/plugins");
        File settings = new File(plugins, "Farmer/settings/config.yml");
        // Files.writeString creates no folders, so the settings folder is made first.
        settings.getParentFile().mkdirs();
        // What an admin adds by hand to turn the reports on, written afresh before each start.
        Files.writeString(settings.toPath(), "Notifications:\n  enable: true\n  notify:\n"
                + "    BlockBreak: [DIAMOND_ORE]\n    BlockPlace: [TNT]\n    BucketEmpty: [LAVA_BUCKET]\n");
        File jar = new File(plugins, "Farmer.jar");
        // REPLACE_EXISTING lets a rerun overwrite the copy from the last run instead of failing;
        // the jar must already be built.
        Files.copy(new File("target/farmer-1.19.2.jar").toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);

        Server server = new Server(plugins);
        PluginManager manager = server.getPluginManager();
        World world = new World("world");
        Player steve = new Player(server, "Steve", new Location(world, 0, 64, 0));
        Player alex = new Player(server, "Alex", new Location(world, 5, 64, 5));
        alex.setOp(true);
        JavaPlugin farmer = manager.loadPlugin(jar);
        manager.enablePlugin(farmer);

        // Age 7 is the WHEAT max-age that FarmerTest reads from the defaults; ExperienceTest
        // expects age 6 to pay nothing.
        Block wheat = new Block(world, 1, 64, 1, Material.WHEAT, new Ageable(7));
        Block melon = new Block(world, 2, 64, 1, Material.MELON, new BlockData());
        Block bush = new Block(world, 3, 64, 1, Material.SWEET_BERRY_BUSH, new Ageable(3));
        Block hive = new Block(world, 4, 64, 1, Material.BEEHIVE, new Beehive(5));
        Entity sheep = world.spawnEntity(new Location(world, 6, 64, 2), EntityType.SHEEP);
        System.out.println("Ripe WHEAT broken " + TRIES + " times, 1 XP set to drop: " + count(() -> dropped(manager, wheat, steve)));
        System.out.println("MELON broken " + TRIES + " times, 1 XP set to drop: " + count(() -> dropped(manager, melon, steve)));
        System.out.println("SWEET_BERRY_BUSH harvested " + TRIES + " times, " + orbs(world, () -> manager.callEvent(new PlayerHarvestBlockEvent(steve, bush))));
        System.out.println("Full BEEHIVE sheared " + TRIES + " times, " + orbs(world, () -> manager.callEvent(new PlayerShearBlockEvent(steve, hive))));
        System.out.println("SHEEP at " + sheep.getLocation() + " sheared " + TRIES + " times, " + orbs(world, () -> manager.callEvent(new PlayerShearEntityEvent(steve, sheep))));

        manager.callEvent(new BlockPlaceEvent(new Block(world, 7, 64, 1, Material.TNT, new BlockData()), steve));
        manager.callEvent(new BlockBreakEvent(new Block(world, 8, 12, 1, Material.DIAMOND_ORE, new BlockData()), steve));
        // The clicked block is STONE; NotificationsTest expects the report to name the bucket
        // instead.
        manager.callEvent(new PlayerBucketEmptyEvent(steve, new Block(world, 9, 64, 1, Material.STONE, new BlockData()), Material.LAVA_BUCKET));
        // subList throws unless Alex has at least six lines; six lines make one report, so this
        // prints the TNT placement, the first listed event fired.
        System.out.println("After TNT placed, DIAMOND_ORE broken, LAVA_BUCKET emptied, lines received: Alex (op) "
                + alex.getMessages().size() + ", Steve " + steve.getMessages().size() + "; Alex's first report: "
                + plain(String.join(" | ", alex.getMessages().subList(0, 6))));

        ProjectileCollideEvent atVillager = new ProjectileCollideEvent(world.spawnEntity(new Location(world, 10, 64, 1), EntityType.VILLAGER));
        ProjectileCollideEvent atSheep = new ProjectileCollideEvent(sheep);
        manager.callEvent(atVillager);
        manager.callEvent(atSheep);
        System.out.println("Arrow hits VILLAGER, collision cancelled: " + atVillager.isCancelled() + "; hits SHEEP, cancelled: " + atSheep.isCancelled());

        server.dispatchCommand(steve, "farmer");
        // Steve's list also holds every line he received earlier in the run, not only this
        // listing.
        System.out.println("/farmer: " + plain(steve.getMessages().toString()));
        // Dispatched twice so the second line shows the flags after a second toggle; FarmerTest
        // expects each one flipped back.
        for (int i = 0; i < 2; i++) {
            server.dispatchCommand(steve, "farmer admin");
            System.out.println("/farmer admin: action bar '" + plain(steve.getActionBar()) + "', allowFlight " + steve.getAllowFlight()
                    + ", collidable " + steve.isCollidable() + ", invulnerable " + steve.isInvulnerable() + ", persistent " + steve.isPersistent()
                    + ", sleepingIgnored " + steve.isSleepingIgnored() + ", silent " + steve.isSilent() + ", canPickupItems " + steve.getCanPickupItems());
        }
        // print, not println: the console sender prints the refusal itself, colour stripped, so it
        // finishes this line.
        System.out.print("/farmer from the console: ");
        server.dispatchCommand(server.getConsoleSender(), "farmer");
        // One empty argument is how the host asks for completions of the first word after /farmer.
        List<String> completions = server.getPluginCommand("farmer").tabComplete(steve, "farmer", new String[] {""});
        System.out.println("Tab completion of '/farmer ': " + completions);
        manager.disablePlugin(farmer);
    }

    /**
     * Fires a new event on each call; true only for exactly 1 XP, so 2 would count as a miss.
     */
    static boolean dropped(PluginManager manager, Block block, Player player) {
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        manager.callEvent(event);
        return event.getExpToDrop() == 1;
    }

    /**
     * How many of the TRIES calls gave true, from 0 to 20.
     */
    static int count(BooleanSupplier action) {
        int hits = 0;
        for (int i = 0; i < TRIES; i++) {
            hits += action.getAsBoolean() ? 1 : 0;
        }
        return hits;
    }

    /**
     * Counts the entities added during the TRIES runs by their index in the world's list, which
     * only grows. Every one of them is cast to ExperienceOrb, so an action that spawns anything
     * else throws. For example, six new orbs of one point each give 'orbs spawned: 6 worth 6
     * points, the first at ...'.
     */
    static String orbs(World world, Runnable action) {
        int before = world.getEntities().size();
        for (int i = 0; i < TRIES; i++) {
            action.run();
        }
        List<Entity> spawned = world.getEntities().subList(before, world.getEntities().size());
        int points = spawned.stream().mapToInt(orb -> ((ExperienceOrb) orb).getExperience()).sum();
        return "orbs spawned: " + spawned.size() + " worth " + points + " points" + (spawned.isEmpty() ? "" : ", the first at " + spawned.get(0).getLocation());
    }

    /**
     * Drops each section sign and the one character after it, so '§cMined: §fDIAMOND_ORE' becomes
     * 'Mined: DIAMOND_ORE'.
     */
    static String plain(String text) {
        return text.replaceAll("\u00a7.", "");
    }
}
