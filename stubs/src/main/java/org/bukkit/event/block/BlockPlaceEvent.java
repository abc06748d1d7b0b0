// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, not cancellable here.
 */
public class BlockPlaceEvent extends BlockEvent {
    private final Player player;

    public BlockPlaceEvent(Block placedBlock, Player player) {
        super(placedBlock);
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
