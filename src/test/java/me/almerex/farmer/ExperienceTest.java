/*
 * Each test starts a fresh server with its own settings text and fires events through the plug-in
 * manager. It reads the result in one of two ways: block breaks by the XP the event carries, and
 * harvests and shears by the ExperienceOrb entities left in the world. JUnit makes a new instance
 * per test, so the world field, and with it every orb, starts empty each time.
 */
package me.almerex.farmer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import io.papermc.paper.event.block.PlayerShearBlockEvent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Beehive;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerHarvestBlockEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.junit.jupiter.api.Test;

/** The five XP listeners at chance 100, so that the roll always pays, then the rules they share. */
class ExperienceTest extends ServerTest {
    static final String CHANCE_100 = settings(100);

    /**
     * %1$d reuses the single argument in all five flow-style entries, so settings(0) sets every
     * chance to 0; each entry reads exactly '{chance: N}', which the replace in
     * noXpForDisabledOrUnlistedEntries relies on.
     */
    static String settings(int chance) {
        return ("Harvest: {Materials: {SWEET_BERRY_BUSH: {chance: %1$d}}}\nBlocks: {Materials: {MELON: {chance: %1$d}}}\n"
                + "Crops: {Materials: {WHEAT: {chance: %1$d}}}\nShear: {Materials: {BEEHIVE: {chance: %1$d}}, Entities: {SHEEP: {chance: %1$d}}}\n")
                .formatted(chance);
    }

    @Test
    void harvestingSweetBerriesSpawnsAnOrbAtTheBlock() throws Exception {
        start(CHANCE_100);
        manager.callEvent(new PlayerHarvestBlockEvent(player, block(Material.SWEET_BERRY_BUSH, new Ageable(3))));
        // ServerTest.block puts every block at 1 64 2, so the orb is expected on the block's own
        // coordinates.
        assertOneOrbAt(1, 64, 2);
    }

    @Test
    void breakingAMelonDropsOneXp() throws Exception {
        start(CHANCE_100);
        assertEquals(1, expToDrop(block(Material.MELON, new BlockData())));
    }

    @Test
    void breakingRipeWheatDropsOneXp() throws Exception {
        start(CHANCE_100);
        assertEquals(1, expToDrop(block(Material.WHEAT, new Ageable(7))));
    }

    @Test
    void shearingAFullBeehiveSpawnsAnOrb() throws Exception {
        start(CHANCE_100);
        manager.callEvent(new PlayerShearBlockEvent(player, block(Material.BEEHIVE, new Beehive(5))));
        assertOneOrbAt(1, 64, 2);
    }

    @Test
    void shearingASheepSpawnsAnOrbWhereItStands() throws Exception {
        start(CHANCE_100);
        manager.callEvent(new PlayerShearEntityEvent(player, world.spawnEntity(new Location(world, 5, 70, 6), EntityType.SHEEP)));
        // The sheep stands at y 70, off the block row at 64, so a pass shows the orb follows the
        // entity, not a block.
        assertOneOrbAt(5, 70, 6);
    }

    @Test
    void noXpWithoutThePermission() throws Exception {
        start(CHANCE_100);
        for (String permission : List.of("harvest", "blocks", "crops", "shear.blocks", "shear.entities")) {
            // Each of the five listeners loses its own node: farmer.experience plus the suffix.
            player.setPermission("farmer.experience." + permission, false);
        }
        assertEquals(0, xpFromEveryListener(Material.SWEET_BERRY_BUSH, Material.MELON, Material.WHEAT, Material.BEEHIVE, EntityType.SHEEP));
    }

    @Test
    void noXpOutsideSurvival() throws Exception {
        start(CHANCE_100);
        player.setGameMode(GameMode.CREATIVE);
        assertEquals(0, xpFromEveryListener(Material.SWEET_BERRY_BUSH, Material.MELON, Material.WHEAT, Material.BEEHIVE, EntityType.SHEEP));
    }

    @Test
    void noXpForDisabledOrUnlistedEntries() throws Exception {
        // Turns each of the five '{chance: 100}' entries into '{chance: 100, enable: false}',
        // keeping a chance that would otherwise always pay.
        start(CHANCE_100.replace("chance: 100", "chance: 100, enable: false"));
        assertEquals(0, xpFromEveryListener(Material.SWEET_BERRY_BUSH, Material.MELON, Material.WHEAT, Material.BEEHIVE, EntityType.SHEEP));
        // STONE in every block slot and VILLAGER for the animal: none of them appears in the
        // settings.
        assertEquals(0, xpFromEveryListener(Material.STONE, Material.STONE, Material.STONE, Material.STONE, EntityType.VILLAGER));
    }

    @Test
    void noXpAtChanceZero() throws Exception {
        start(settings(0));
        assertEquals(0, xpFromEveryListener(Material.SWEET_BERRY_BUSH, Material.MELON, Material.WHEAT, Material.BEEHIVE, EntityType.SHEEP));
    }

    @Test
    void noOrbForAHarvestOrShearThatAnotherPluginCancelled() throws Exception {
        start(CHANCE_100);
        for (Cancellable event : List.of(new PlayerHarvestBlockEvent(player, block(Material.SWEET_BERRY_BUSH, new Ageable(3))),
                new PlayerShearBlockEvent(player, block(Material.BEEHIVE, new Beehive(5))),
                new PlayerShearEntityEvent(player, world.spawnEntity(new Location(world, 5, 64, 5), EntityType.SHEEP)))) {
            // Cancelled before dispatch, as an earlier plug-in would; block breaks are left out,
            // so only the orb listeners are covered here.
            event.setCancelled(true);
            manager.callEvent((Event) event);
        }
        assertEquals(List.of(), orbs());
    }

    @Test
    void cropsPayOnlyAtMaxAge() throws Exception {
        start(CHANCE_100);
        // Age 6 is one short of the WHEAT max-age of 7 in the defaults.
        assertEquals(0, expToDrop(block(Material.WHEAT, new Ageable(6))));
    }

    private int expToDrop(Block block) {
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        manager.callEvent(event);
        // Read after callEvent, since the listener changes the event in place.
        return event.getExpToDrop();
    }

    private List<ExperienceOrb> orbs() {
        // The filter leaves out sheep, villagers and other spawned entities.
        return world.getEntities().stream().filter(ExperienceOrb.class::isInstance).map(ExperienceOrb.class::cast).toList();
    }

    private void assertOneOrbAt(double x, double y, double z) {
        List<ExperienceOrb> orbs = orbs();
        assertEquals(1, orbs.size());
        assertEquals(1, orbs.get(0).getExperience());
        Location at = orbs.get(0).getLocation();
        // Compared as one list so that a failure shows all three coordinates together.
        assertEquals(List.of(x, y, z), List.of(at.getX(), at.getY(), at.getZ()));
    }

    /** Harvests, breaks a block and a ripe crop, shears a full hive and an animal; the XP all of it gave. */
    private int xpFromEveryListener(Material harvested, Material block, Material crop, Material hive, EntityType animal) {
        manager.callEvent(new PlayerHarvestBlockEvent(player, block(harvested, new Ageable(3))));
        manager.callEvent(new PlayerShearBlockEvent(player, block(hive, new Beehive(5))));
        Entity sheared = world.spawnEntity(new Location(world, 5, 64, 5), animal);
        manager.callEvent(new PlayerShearEntityEvent(player, sheared));
        // orbs() counts every orb in the world, so a second call in one test also sums any orbs
        // from the first.
        return expToDrop(block(block, new BlockData())) + expToDrop(block(crop, new Ageable(7)))
                + orbs().stream().mapToInt(ExperienceOrb::getExperience).sum();
    }
}
