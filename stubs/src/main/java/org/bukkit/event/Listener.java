// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.event;

/**
 * Marks a class whose @EventHandler methods receive events.
 */
public interface Listener {
}
