// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** An online player; it keeps what it was sent so that the host can show it. */
public class Player extends Entity implements CommandSender {
    private final Server server;
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<String, Boolean> permissions = new HashMap<>();
    private final List<String> messages = new ArrayList<>();
    private String actionBar;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean op;
    private boolean allowFlight, collidable = true, invulnerable, persistent = true, sleepingIgnored, silent, canPickupItems = true;

    /** Joins the server at the location. */
    public Player(Server server, String name, Location location) {
        super(EntityType.PLAYER, location);
        this.server = server;
        this.name = name;
        server.getOnlinePlayers().add(this);
    }

    public Server getServer() {
        return server;
    }

    public String getName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /** Sets the permission on the player; it wins over the default of plugin.yml. */
    public void setPermission(String permission, boolean value) {
        permissions.put(permission, value);
    }

    public boolean hasPermission(String permission) {
        if (permissions.containsKey(permission)) {
            return permissions.get(permission);
        }
        // Only "true", "false" and "not op" give other results here, while Bukkit also reads
        // spellings such as "notop" or "!op" as not op, which this stub treats as op.
        return switch (server.getPluginManager().getPermissionDefault(permission)) {
            case "true" -> true;
            case "false" -> false;
            case "not op" -> !op;
            default -> op;
        };
    }

    @Override
    public void sendMessage(String message) {
        // Messages are only stored in order for getMessages and are not sent to any client as a
        // server would.
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public void sendActionBar(String message) {
        actionBar = message;
    }

    public String getActionBar() {
        return actionBar;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean value) {
        allowFlight = value;
    }

    public boolean isCollidable() {
        return collidable;
    }

    public void setCollidable(boolean value) {
        collidable = value;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean value) {
        invulnerable = value;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean value) {
        persistent = value;
    }

    public boolean isSleepingIgnored() {
        return sleepingIgnored;
    }

    public void setSleepingIgnored(boolean value) {
        sleepingIgnored = value;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean value) {
        silent = value;
    }

    public boolean getCanPickupItems() {
        return canPickupItems;
    }

    public void setCanPickupItems(boolean value) {
        canPickupItems = value;
    }
}
