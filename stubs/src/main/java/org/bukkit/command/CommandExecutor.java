// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.command;

public interface CommandExecutor {
    /**
     * Returns false to have the command's usage shown to the sender.
     */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
