// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Unlike Paper's event, this stub has no list of harvested items.
 */
public class PlayerHarvestBlockEvent extends PlayerEvent implements Cancellable {
    private final Block harvestedBlock;
    private boolean cancelled;

    public PlayerHarvestBlockEvent(Player player, Block harvestedBlock) {
        super(player);
        this.harvestedBlock = harvestedBlock;
    }

    public Block getHarvestedBlock() {
        return harvestedBlock;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
