// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class PlayerHarvestBlockEvent extends PlayerEvent {
    private final Block harvestedBlock;

    public PlayerHarvestBlockEvent(Player player, Block harvestedBlock) {
        super(player);
        this.harvestedBlock = harvestedBlock;
    }

    public Block getHarvestedBlock() {
        return harvestedBlock;
    }
}
