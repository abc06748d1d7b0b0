// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit;

import java.util.Set;

public final class Tag {
    public static final Tag BEEHIVES = new Tag(Set.of(Material.BEEHIVE, Material.BEE_NEST));

    private final Set<Material> values;

    private Tag(Set<Material> values) {
        this.values = values;
    }

    public boolean isTagged(Material material) {
        return values.contains(material);
    }
}
