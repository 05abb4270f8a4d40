// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit;

/**
 * A place in a world; the plug-in only names the type.
 */
public class Location {
}
