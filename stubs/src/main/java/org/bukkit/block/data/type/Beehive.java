// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public class Beehive extends BlockData {
    private final int honeyLevel;

    public Beehive(int honeyLevel) {
        this.honeyLevel = honeyLevel;
    }

    public int getHoneyLevel() {
        return honeyLevel;
    }

    public int getMaximumHoneyLevel() {
        return 5;
    }
}
