// Stand-in for the Paper API, not the server: only what Farmer calls.
package io.papermc.paper.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockEvent;

public class PlayerShearBlockEvent extends BlockEvent {
    private final Player player;

    public PlayerShearBlockEvent(Player player, Block block) {
        super(block);
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
