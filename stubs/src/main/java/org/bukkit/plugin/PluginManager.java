// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    /**
     * The plug-in of that name, or null when none is loaded.
     */
    Plugin getPlugin(String name);

    void registerEvents(Listener listener, Plugin plugin);
}
