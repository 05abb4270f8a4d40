package com.lanrilio.suffixes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.io.TempDir;
import standin.StandInServer;

/**
 * Runs the plug-in in the stand-in server, loaded from plugin.yml on the test class path, as a
 * player named Steve.
 */
abstract class ServerTest {
    static final String[] HATS = {"/sadmin create category", "hats", "&6Hats", "diamond"};
    static final String[] GOLD = {"/sadmin create suffix", "hats", "gold", "&6Gold", "suffix.vip", "gold_ingot"};
    static final String[] CROWN = {"/sadmin create suffix", "hats", "crown", "&eCrown", "suffix.king", "diamond_helmet"};

    @TempDir
    File dir;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    StandInServer server;
    Suffixes plugin;

    /**
     * Starts a server beside the given permission plug-in and returns what it printed.
     */
    String start(String permissionPlugin, String... permissions) throws Exception {
        output.reset();
        server = new StandInServer(dir, new PrintStream(output, true, StandardCharsets.UTF_8), permissionPlugin, "Steve", Set.of(permissions));
        plugin = (Suffixes) server.load(getClass().getClassLoader());
        return output.toString(StandardCharsets.UTF_8);
    }

    /**
     * Starts with the category hats holding the suffixes gold (suffix.vip) and crown (suffix.king).
     */
    void startWithHats(String permissionPlugin, String... permissions) throws Exception {
        start(permissionPlugin, permissions);
        for (String[] lines : List.of(HATS, GOLD, CROWN)) type(lines);
    }

    /**
     * Types the lines and returns what the server printed for them.
     */
    String type(String... lines) {
        output.reset();
        for (String line : lines) server.handle(line);
        return output.toString(StandardCharsets.UTF_8);
    }
}
