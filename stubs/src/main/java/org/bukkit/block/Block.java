// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;

public class Block {
    private final World world;
    private final int x, y, z;
    /**
     * Fixed at construction here, whereas a Paper block reads its current type from the world.
     */
    private final Material type;
    private final BlockData blockData;

    public Block(World world, int x, int y, int z, Material type, BlockData blockData) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
        this.blockData = blockData;
    }

    public Material getType() {
        return type;
    }

    public BlockData getBlockData() {
        return blockData;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public World getWorld() {
        return world;
    }
}
