package me.almerex.farmer.Commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Completes the first argument of /farmer with the names of the subcommands CommandManager holds.
 */
public class CommandTabCompletion implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> names = new ArrayList<>();
        // Only the first argument is completed. Every name is offered whatever was typed, and
        // later positions get an empty list.
        if (args.length == 1) {
            for (SubCommand subcommand : CommandManager.getSubcommands()) {
                names.add(subcommand.getName());
            }
        }
        return names;
    }
}
