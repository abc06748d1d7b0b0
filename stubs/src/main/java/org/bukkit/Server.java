// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** The host: its plugins folder, online players, commands, console and plugin manager. */
public class Server {
    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager(this);
    private final List<Player> onlinePlayers = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<String> consoleMessages = new ArrayList<>();
    private final CommandSender console = message -> {
        consoleMessages.add(message);
        System.out.println(message.replaceAll("\u00a7.", ""));
    };

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.server = this;
    }

    public File getPluginsFolder() {
        return pluginsFolder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /** What the console has been sent, colour codes kept. */
    public List<String> getConsoleMessages() {
        return consoleMessages;
    }

    /** Sends the message to every online player holding the permission, and to the console. */
    public int broadcast(String message, String permission) {
        int count = 0;
        for (Player player : onlinePlayers) {
            if (player.hasPermission(permission)) {
                player.sendMessage(message);
                count++;
            }
        }
        console.sendMessage(message);
        return count;
    }

    public void registerCommand(PluginCommand command) {
        commands.put(command.getName(), command);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /** Runs a command line such as "farmer admin" through its command's executor. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // The label is matched case-sensitively here; Bukkit lowercases it.
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
