// Stand-in for the Paper API, not the server: only what Farmer calls.
package com.destroystokyo.paper.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class ProjectileCollideEvent extends Event implements Cancellable {
    private final Entity collidedWith;
    private boolean cancelled;

    /** A projectile has hit collidedWith. */
    public ProjectileCollideEvent(Entity collidedWith) {
        this.collidedWith = collidedWith;
    }

    public Entity getCollidedWith() {
        return collidedWith;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
