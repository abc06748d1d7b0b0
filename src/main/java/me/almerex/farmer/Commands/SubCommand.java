/*
 * Base type for player subcommands, each supplying its name, description, syntax and action.
 */
package me.almerex.farmer.Commands;

import org.bukkit.entity.Player;

public abstract class SubCommand {
    public abstract String getName();
    public abstract String getDescription();
    public abstract String getSyntax();

    public abstract void perform(Player player, String[] args);
}
