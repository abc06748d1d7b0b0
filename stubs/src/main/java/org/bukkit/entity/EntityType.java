// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, VILLAGER, SHEEP, MUSHROOM_COW, EXPERIENCE_ORB
}
