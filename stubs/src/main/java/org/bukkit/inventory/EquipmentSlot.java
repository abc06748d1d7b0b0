// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.inventory;

/** The hand an interaction came from. */
public enum EquipmentSlot {
    HAND
}
