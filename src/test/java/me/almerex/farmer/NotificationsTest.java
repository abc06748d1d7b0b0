/*
 * Tests the reports sent when a block of a listed material is broken or placed, or a listed bucket
 * is emptied. Each test writes a Notifications section, fires events as Steve and reads Alex's
 * lines, since Alex is the op that ServerTest creates.
 */
package me.almerex.farmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.junit.jupiter.api.Test;

class NotificationsTest extends ServerTest {
    /**
     * The two-space indent nests notify under Notifications, after the enable line each test puts
     * first.
     */
    static final String LISTED = "  notify:\n    BlockBreak: [DIAMOND_ORE]\n    BlockPlace: [TNT]\n    BucketEmpty: [LAVA_BUCKET]\n";

    @Test
    void breakingAListedBlockReportsToNotifyHoldersOnly() throws Exception {
        start("Notifications:\n  enable: true\n" + LISTED);
        manager.callEvent(new BlockBreakEvent(block(Material.DIAMOND_ORE, new BlockData()), player));
        // One report is six lines; the location is the block's, 1 64 2, from ServerTest.block.
        assertEquals(List.of("\u00a78==================", "\u00a7cDetected: \u00a7fSteve", "\u00a7cMined: \u00a7fDIAMOND_ORE",
                "\u00a7cLocation: \u00a7f1 64 2", "\u00a7cWorld: \u00a7fworld", "\u00a78=================="), op.getMessages());
        assertTrue(player.getMessages().isEmpty());
    }

    @Test
    void placingAListedBlockAndEmptyingAListedBucketAreReported() throws Exception {
        start("Notifications:\n  enable: true\n" + LISTED);
        manager.callEvent(new BlockPlaceEvent(block(Material.TNT, new BlockData()), player));
        manager.callEvent(new PlayerBucketEmptyEvent(player, block(Material.STONE, new BlockData()), Material.LAVA_BUCKET));
        // Two reports of six lines: index 2 is the third line of the first report, and 8 = 6 + 2
        // is the same line of the second. Index 9 places the bucket report at the clicked STONE
        // block.
        assertEquals(12, op.getMessages().size());
        assertEquals("\u00a7cPlaced: \u00a7fTNT", op.getMessages().get(2));
        assertEquals("\u00a7cPlaced: \u00a7fLAVA_BUCKET", op.getMessages().get(8));
        assertEquals("\u00a7cLocation: \u00a7f1 64 2", op.getMessages().get(9));
    }

    @Test
    void nothingWhenNotificationsAreOff() throws Exception {
        start("Notifications:\n  enable: false\n" + LISTED);
        fireAll(Material.DIAMOND_ORE, Material.TNT, Material.LAVA_BUCKET);
        assertTrue(op.getMessages().isEmpty());
    }

    @Test
    void nothingForUnlistedMaterials() throws Exception {
        start("Notifications:\n  enable: true\n" + LISTED);
        // WATER_BUCKET and STONE are in no list.
        fireAll(Material.STONE, Material.STONE, Material.WATER_BUCKET);
        assertTrue(op.getMessages().isEmpty());
    }

    /**
     * The bucket is always emptied against STONE, so only the bucket's material decides whether a
     * report is sent.
     */
    private void fireAll(Material broken, Material placed, Material bucket) {
        manager.callEvent(new BlockBreakEvent(block(broken, new BlockData()), player));
        manager.callEvent(new BlockPlaceEvent(block(placed, new BlockData()), player));
        manager.callEvent(new PlayerBucketEmptyEvent(player, block(Material.STONE, new BlockData()), bucket));
    }
}
