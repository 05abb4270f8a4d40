// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/**
 * A command that a plug-in declares; it runs through the executor that the plug-in sets.
 */
public class PluginCommand extends Command {
    private final Plugin owner;
    private CommandExecutor executor;

    public PluginCommand(String name, String usage, Plugin owner) {
        super(name, usage);
        this.owner = owner;
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /**
     * Runs the executor while the owning plug-in is enabled, and shows the usage when it returns
     * false.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!owner.isEnabled()) {
            sender.sendMessage("/" + label + " belongs to " + owner.getName() + ", which is disabled.");
        } else if (!executor.onCommand(sender, this, label, args)) {
            for (String line : getUsage().replace("<command>", label).split("\n")) sender.sendMessage(line);
        }
        return true;
    }
}
