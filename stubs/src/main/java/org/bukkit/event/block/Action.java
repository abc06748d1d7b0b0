// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.event.block;

/** What a player's click did. */
public enum Action {
    RIGHT_CLICK_BLOCK
}
