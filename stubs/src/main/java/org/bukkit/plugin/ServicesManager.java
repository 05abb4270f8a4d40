// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.plugin;

public interface ServicesManager {
    /**
     * The registration of a provider of that service, or null when none is registered.
     */
    <T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
