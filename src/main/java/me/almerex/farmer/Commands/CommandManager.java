/*
 * Serves /farmer for players only: any other sender gets a red refusal. The first argument is
 * matched, ignoring case, against a fixed list built once. The first match receives the player and
 * the full argument array, with the name still at index 0. CommandTabCompletion reads the same
 * list through getSubcommands, so an entry added here can be both run and completed.
 */
package me.almerex.farmer.Commands;

import java.util.List;

import me.almerex.farmer.Commands.Sub.Admin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Runs /farmer: the first argument names the subcommand, and no argument or an unknown name lists
 * them all.
 */
public class CommandManager implements CommandExecutor {
    private static final List<SubCommand> subcommands = List.of(new Admin());

    public static List<SubCommand> getSubcommands() {
        return subcommands;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "This command is for players only.");
            return true;
        }
        Player player = (Player) sender;
        if (args.length > 0) {
            for (SubCommand subcommand : subcommands) {
                if (args[0].equalsIgnoreCase(subcommand.getName())) {
                    subcommand.perform(player, args);
                    return true;
                }
            }
        }
        for (SubCommand subcommand : subcommands) {
            player.sendMessage(ChatColor.RED + subcommand.getSyntax() + ChatColor.WHITE + " - " + subcommand.getDescription());
        }
        // Returning true even after the usage lines keeps the host from also printing the usage
        // text from plugin.yml, which it does on false.
        return true;
    }
}
