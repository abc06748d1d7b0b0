/*
 * Groups the settings files: start writes the crops, harvest and shear defaults, and reload
 * re-reads Config plus those three.
 */
package me.almerex.farmer.Config;

public class Files {
    public static void start() {
        CropsConfig.setup();
        HarvestConfig.setup();
        ShearConfig.setup();
    }
    public static void reload() {
        Config.reload();
        CropsConfig.reload();
        HarvestConfig.reload();
        ShearConfig.reload();
    }
}
