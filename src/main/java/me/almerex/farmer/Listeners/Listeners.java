/*
 * Registers the four XP listeners; each constructor registers itself with the plugin manager, so
 * no reference is kept here.
 */
package me.almerex.farmer.Listeners;

import me.almerex.farmer.Farmer;
import me.almerex.farmer.Listeners.Block.CropBreak;
import me.almerex.farmer.Listeners.Harvest.Harvest;
import me.almerex.farmer.Listeners.Shear.ShearBlock;
import me.almerex.farmer.Listeners.Shear.ShearEntity;

public class Listeners {
    public static void start(Farmer plugin) {
        new CropBreak(plugin);
        new Harvest(plugin);
        new ShearBlock(plugin);
        new ShearEntity(plugin);
    }
}
