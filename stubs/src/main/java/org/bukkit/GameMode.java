// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
