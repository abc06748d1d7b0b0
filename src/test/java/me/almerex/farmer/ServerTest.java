package me.almerex.farmer;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with a survival player (Steve) and an op (Alex), and loads Farmer
 * from target/classes through its plugin.yml, as the host does, into a fresh plugins folder.
 */
abstract class ServerTest {
    /**
     * A fresh folder per test, so neither written settings nor generated defaults carry over.
     */
    @TempDir
    File plugins;
    Server server;
    PluginManager manager;
    JavaPlugin farmer;
    World world = new World("world");
    Player player;
    Player op;

    /** Writes settings/config.yml as an admin would, when given, then starts the server. */
    void start(String settings) throws Exception {
        // With null no file is written, and enabling writes the full defaults.
        if (settings != null) {
            File file = new File(plugins, "Farmer/settings/config.yml");
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), settings);
        }
        // The constructor points Bukkit at this server, so it must come first.
        server = new Server(plugins);
        manager = server.getPluginManager();
        player = new Player(server, "Steve", new Location(world, 0, 64, 0));
        op = new Player(server, "Alex", new Location(world, 9, 64, 9));
        op.setOp(true);
        // Loads the compiled classes, so a build must run before the tests.
        farmer = manager.loadPlugin(new File("target/classes"));
        manager.enablePlugin(farmer);
    }

    Block block(Material type, BlockData data) {
        // Every test block is at (1, 64, 2), the position that the orb and report assertions
        // expect.
        return new Block(world, 1, 64, 2, type, data);
    }
}
