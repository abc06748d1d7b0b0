// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;

public class World {
    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Creates the entity at the location and keeps it in this world. */
    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = type == EntityType.EXPERIENCE_ORB ? new ExperienceOrb(location) : new Entity(type, location);
        entities.add(entity);
        return entity;
    }

    public List<Entity> getEntities() {
        // A live list; Bukkit returns a fresh copy.
        return entities;
    }
}
