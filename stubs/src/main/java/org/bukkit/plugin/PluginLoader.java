// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.plugin;

public interface PluginLoader {
    void disablePlugin(Plugin plugin);
}
