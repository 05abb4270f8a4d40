// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.command;

public class Command {
    private final String usage;

    public Command(String name, String usage) {
        this.usage = usage == null ? "/" + name : usage;
    }

    public String getUsage() { return usage; }
}
