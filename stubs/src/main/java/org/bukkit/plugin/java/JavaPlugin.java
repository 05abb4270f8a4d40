// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;

/**
 * A plug-in's main class. The server hands it what it needs through init before onEnable.
 */
public abstract class JavaPlugin implements Plugin {
    private String name;
    private Server server;
    private PluginLoader loader;
    private File dataFolder;
    private Logger logger;
    private Map<String, PluginCommand> commands;
    private boolean enabled;

    public void init(String name, Server server, PluginLoader loader, File dataFolder, Logger logger, Map<String, PluginCommand> commands) {
        this.name = name;
        this.server = server;
        this.loader = loader;
        this.dataFolder = dataFolder;
        this.logger = logger;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public String getName() { return name; }

    @Override
    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public Server getServer() { return server; }

    public PluginLoader getPluginLoader() { return loader; }

    public File getDataFolder() { return dataFolder; }

    public Logger getLogger() { return logger; }

    /**
     * A command that plugin.yml declares, or null for any other name.
     */
    public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }
}
