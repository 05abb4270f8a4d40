/*
 * Main plugin class. On enable it picks a chat backend: LuckPerms if present, otherwise Vault's
 * Chat service, and if neither is present the plugin disables itself. It then loads suffix
 * categories from suffixes.json in the data folder into an in-memory list, and registers the admin
 * and menu commands plus two menu listeners. The list is the shared state: the admin conversations
 * call the lookup, add and remove methods to change it. The private SuffixData writes it back only
 * through saveData, which onDisable calls. Name lookups ignore case.
 */
package com.lanrilio.suffixes;

import com.lanrilio.suffixes.commands.AdminCommand;
import com.lanrilio.suffixes.commands.MenuCommand;
import com.lanrilio.suffixes.json.SuffixData;
import com.lanrilio.suffixes.listeners.CategoryMenuListener;
import com.lanrilio.suffixes.listeners.SuffixMenuListener;
import com.lanrilio.suffixes.objects.SuffixCategory;
import com.lanrilio.suffixes.objects.SuffixObject;
import com.lanrilio.suffixes.utils.GeneralUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.plugin.java.JavaPlugin;

public class Suffixes extends JavaPlugin {
    private SuffixData suffixData;
    private GeneralUtils generalUtils;
    private boolean luckPerms;
    Chat permsAPI;
    /**
     * Categories in load order; newly created ones are appended at the end.
     */
    private List<SuffixCategory> loadedSuffixes = new ArrayList<>();

    @Override
    public void onEnable() {
        // Must run first: when neither plugin is present it disables the plugin, and the isEnabled
        // check below then skips loading and registration.
        permissionSetUp();
        if (!isEnabled()) return;
        // Appends each category returned by SuffixData.load without clearing the list first, so
        // this is meant to run once per enable.
        loadSuffixes();
        generalUtils = new GeneralUtils(this);
        getCommand("sadmin").setExecutor(new AdminCommand(this));
        getCommand("suffixes").setExecutor(new MenuCommand(this));
        getServer().getPluginManager().registerEvents(new CategoryMenuListener(this), this);
        getServer().getPluginManager().registerEvents(new SuffixMenuListener(this), this);
    }

    @Override
    public void onDisable() {
        // Writes the in-memory categories back to suffixes.json on shutdown; nothing was loaded when
        // the plugin disabled itself during enable.
        if (suffixData == null) return;
        try {
            saveData();
        } catch (IOException e) {
        }
    }

    public void loadSuffixes() {
        suffixData = new SuffixData(new File(getDataFolder(), "suffixes.json"));
        for (SuffixCategory suffixCategory : suffixData.load())
            loadedSuffixes.add(suffixCategory);
    }

    public List<SuffixCategory> getLoadedSuffixes()  { return loadedSuffixes; }

    /**
     * Case-insensitive match, so "Rare" finds a category stored as "rare". With two categories
     * differing only in case, findAny could return either; NewCategoryConversation refuses such a
     * duplicate name.
     */
    public Optional<SuffixCategory> getCategory(String name) {
        return loadedSuffixes.stream().filter(category -> name.equalsIgnoreCase(category.getName())).findAny();
    }

    /**
     * Precondition: the category must exist, because get() on an empty Optional throws
     * NoSuchElementException. The suffix name is matched ignoring case and may be absent.
     */
    public Optional<SuffixObject> getSuffix(String name, String category) {
        return getCategory(category).get().getSuffixList().stream().filter(suffix -> name.equalsIgnoreCase(suffix.getName())).findAny();
    }

    public void addCategory(SuffixCategory suffixCategory) { loadedSuffixes.add(suffixCategory); }
    
    /**
     * Same precondition as getSuffix: the category must exist or get() throws.
     */
    public void addSuffix(SuffixObject suffixObject, String category) { getCategory(category).get().getSuffixList().add(suffixObject); }

    /**
     * Precondition: the category must exist, or get() throws before anything is removed.
     */
    public void removeCategory(String name) { loadedSuffixes.remove(getCategory(name).get()); }

    /**
     * Only the category must exist; an unknown suffix name turns into remove(null) instead of an
     * exception.
     */
    public void removeSuffix(String name, String category) { getCategory(category).get().getSuffixList().remove(getSuffix(name, category).orElse(null)); }

    /**
     * Copies the live list into an array snapshot before handing it to SuffixData.save.
     */
    public void saveData() throws IOException {
        List<SuffixCategory> categories = new ArrayList<>();
        for (SuffixCategory suffixCategory : loadedSuffixes)
            categories.add(suffixCategory);
        suffixData.save(categories.toArray(new SuffixCategory[0]));
    }

    /**
     * LuckPerms wins when both plugins are installed. permsAPI is set only in the Vault branch and
     * stays null otherwise.
     */
    private void permissionSetUp() {
        if (getServer().getPluginManager().getPlugin("LuckPerms") != null) 
            luckPerms = true;
        else if (getServer().getPluginManager().getPlugin("Vault") != null) {
            luckPerms = false;
            permsAPI = getServer().getServicesManager().getRegistration(Chat.class).getProvider();
        } else {
            getLogger().info("Disabling suffixes by jdoe due to not having Vault nor LuckPerms!");
            getPluginLoader().disablePlugin(this);
        }
    }

    public GeneralUtils getGeneralUtils() { return generalUtils; }

    public boolean isLuckPerms() { return luckPerms; }

    public Chat getPermsAPI() { return permsAPI; }
}
