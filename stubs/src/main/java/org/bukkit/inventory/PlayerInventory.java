// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack itemInMainHand = new ItemStack(Material.AIR);

    /**
     * The main hand here always holds air.
     */
    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }
}
