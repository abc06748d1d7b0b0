// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    /**
     * Replaced by each new Server; Bukkit allows only one.
     */
    static Server server;

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }
}
