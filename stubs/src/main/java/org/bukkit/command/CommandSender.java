// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
