// Stand-in for the Paper API, not the server: only what Farmer calls.
package io.papermc.paper.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.BlockEvent;

public class PlayerShearBlockEvent extends BlockEvent implements Cancellable {
    private final Player player;
    private boolean cancelled;

    /**
     * Paper's constructor also takes item, hand and drops; this one doesn't.
     */
    public PlayerShearBlockEvent(Player player, Block block) {
        super(block);
        this.player = player;
    }

    public Player getPlayer() {
        return player;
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
