// Stand-in for the game server: it loads one plug-in from its plugin.yml and lets one player and
// the console use it from typed lines. Written from what the plug-in calls, not from a real server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Every line it prints is what the player, the console or the log would show, colour codes left out.
 */
public class StandInServer implements Server, PluginManager, ServicesManager, PluginLoader {
    /**
     * Only the setsuffix subcommand is matched; LuckPerms itself has many more lp subcommands,
     * while here any other lp line makes the handler return false.
     */
    private static final Pattern LP_SET_SUFFIX = Pattern.compile("user (\\S+) meta setsuffix (\\d+) \"(.*)\"");

    private final File workDir;
    private final PrintStream out;
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Class<?>, Object> services = new HashMap<>();
    /** The suffix that the permission plug-in keeps for each player, shown in their chat. */
    private final Map<String, String> suffixes = new HashMap<>();
    private final CommandSender console = message -> print("to console: " + message);
    private final Player player;

    /**
     * permissionPlugin is Vault, LuckPerms or none: the plug-in that stands beside the loaded one.
     */
    public StandInServer(File workDir, PrintStream out, String permissionPlugin, String playerName, Set<String> permissions) {
        this.workDir = workDir;
        this.out = out;
        this.player = new Player(playerName, permissions, this::print,
            (who, message) -> print("<" + who.getName() + ChatColor.translateAlternateColorCodes('&', suffixes.getOrDefault(who.getName(), "")) + "> " + message));
        Bukkit.setServer(this);
        JavaPlugin host = new JavaPlugin() { };
        switch (permissionPlugin.toLowerCase()) {
            case "vault" -> {
                register(host, "Vault", Map.of());
                services.put(Chat.class, new Chat() {
                    @Override
                    public void setPlayerSuffix(Player player, String suffix) { keepSuffix("Vault", player.getName(), suffix); }
                });
            }
            case "luckperms" -> {
                PluginCommand lp = new PluginCommand("lp", "/lp user <name> meta setsuffix <priority> \"<suffix>\"", host);
                lp.setExecutor(this::luckPerms);
                register(host, "LuckPerms", Map.of("lp", lp));
            }
            case "none" -> { }
            default -> throw new IllegalArgumentException("The permission plug-in is Vault, LuckPerms or none, not " + permissionPlugin);
        }
    }

    /**
     * Reads plugin.yml through the loader, creates the main class, hands it its commands and
     * enables it.
     */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(ClassLoader loader) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        // The plug-in goes straight to onEnable in register, with no onLoad step, which Bukkit
        // runs on each plug-in before enabling it.
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<String, PluginCommand> declared = new HashMap<>();
        ((Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of())).forEach((name, properties) ->
            declared.put(name.toLowerCase(), new PluginCommand(name, properties == null ? null : (String) properties.get("usage"), plugin)));
        register(plugin, (String) description.get("name"), declared);
        return plugin;
    }

    private void register(JavaPlugin plugin, String name, Map<String, PluginCommand> declared) {
        Logger logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) { print("[" + name + "] " + record.getMessage()); }

            @Override
            public void flush() { }

            @Override
            public void close() { }
        });
        plugin.init(name, this, this, new File(workDir, "plugins/" + name), logger, declared);
        plugins.put(name, plugin);
        commands.putAll(declared);
        plugin.setEnabled(true);
        try {
            plugin.onEnable();
        } catch (Throwable e) {
            log("Error while enabling " + name + ": " + e);
        }
    }

    /**
     * One typed line: "/command args" for the player, "console /command args", "click slot", or
     * the player's chat.
     */
    public void handle(String line) {
        try {
            if (line.startsWith("console /")) dispatchCommand(console, line.substring("console /".length()));
            else if (line.startsWith("/")) dispatchCommand(player, line.substring(1));
            else if (line.startsWith("click ")) click(Integer.parseInt(line.substring("click ".length()).trim()));
            else player.chat(line);
        } catch (RuntimeException e) {
            log("Error while handling '" + line + "': " + e);
        }
    }

    /**
     * Handlers are found through getMethods and run in whatever order reflection gives, with no
     * regard for EventPriority or ignoreCancelled, both of which Bukkit honours when it calls
     * listeners.
     */
    private void click(int slot) {
        InventoryView view = player.getOpenInventory();
        if (view == null) {
            print(player.getName() + " has no inventory open");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(view, player, view.getTopInventory().getItem(slot));
        for (Listener listener : new ArrayList<>(listeners)) {
            for (Method method : listener.getClass().getMethods()) {
                if (!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    log("Error in " + listener.getClass().getSimpleName() + ": " + (e.getCause() == null ? e : e.getCause()));
                }
            }
        }
        print("click on slot " + slot + (event.isCancelled() ? " cancelled" : " not cancelled"));
    }

    /**
     * Disables every enabled plug-in, so that each one's onDisable runs.
     */
    public void stop() {
        // Plug-ins are disabled in load order, so a host such as Vault or LuckPerms goes before
        // the loaded plug-in; Bukkit disables plug-ins in reverse load order.
        plugins.values().forEach(this::disablePlugin);
        log("Stopped");
    }

    private boolean luckPerms(CommandSender sender, Command command, String label, String[] args) {
        Matcher matcher = LP_SET_SUFFIX.matcher(String.join(" ", args));
        if (!matcher.matches()) return false;
        keepSuffix("LuckPerms", matcher.group(1), matcher.group(3));
        return true;
    }

    private void keepSuffix(String by, String playerName, String suffix) {
        suffixes.put(playerName, suffix);
        print("[" + by + "] suffix of " + playerName + " is now '" + suffix + "'");
    }

    private void log(String message) { print("[Server] " + message); }

    private void print(String line) { out.println(ChatColor.stripColor(line)); }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }

    @Override
    public PluginManager getPluginManager() { return this; }

    @Override
    public ServicesManager getServicesManager() { return this; }

    @Override
    public CommandSender getConsoleSender() { return console; }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: /" + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    @Override
    public Plugin getPlugin(String name) { return plugins.get(name); }

    /**
     * The plugin argument is ignored: the listener is kept even for a disabled plug-in, where
     * Bukkit throws IllegalPluginAccessException, and it is not dropped when that plug-in is
     * disabled.
     */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    @Override
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        Object provider = services.get(service);
        return provider == null ? null : new RegisteredServiceProvider<>(service.cast(provider));
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        // Only onDisable runs here; when Bukkit disables a plug-in it also unregisters its
        // listeners, services and scheduled tasks.
        JavaPlugin javaPlugin = (JavaPlugin) plugin;
        if (!javaPlugin.isEnabled()) return;
        javaPlugin.setEnabled(false);
        try {
            javaPlugin.onDisable();
        } catch (Throwable e) {
            log("Error while disabling " + plugin.getName() + ": " + e);
        }
    }

    /**
     * Arguments: [--with Vault|LuckPerms|none] [--player NAME] [--perm PERMISSION]... PLUGIN.jar
     */
    public static void main(String[] args) throws Exception {
        String permissionPlugin = "none";
        String playerName = "Steve";
        Set<String> permissions = new HashSet<>();
        String jar = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--with" -> permissionPlugin = args[++i];
                case "--player" -> playerName = args[++i];
                case "--perm" -> permissions.add(args[++i]);
                default -> jar = args[i];
            }
        }
        if (jar == null) {
            System.err.println("usage: java -jar standin-server.jar [--with Vault|LuckPerms|none] [--player NAME] [--perm PERMISSION]... PLUGIN.jar");
            System.exit(2);
        }
        StandInServer server = new StandInServer(new File("."), System.out, permissionPlugin, playerName, permissions);
        server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, StandInServer.class.getClassLoader()));
        server.log("Ready. Type /command, console /command, click <slot>, stop, or a chat line as " + playerName);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) server.handle(line);
        server.stop();
    }
}
