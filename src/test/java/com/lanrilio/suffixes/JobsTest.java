/*
 * Runs each job of the plugin end to end through typed lines and clicks, then checks the printed
 * output and the plugin's loaded state. The jobs covered are enabling, saving and loading,
 * creating and removing categories and suffixes, the menus, and setting a suffix. Restarting in
 * the same temporary folder shows what survives a stop. Setting a suffix is checked once with
 * Vault and once with LuckPerms as the permission plugin.
 */
package com.lanrilio.suffixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanrilio.suffixes.objects.SuffixCategory;
import com.lanrilio.suffixes.objects.SuffixObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * One test for each job of the plug-in, run as a server owner runs it.
 */
class JobsTest extends ServerTest {

    @Test
    void enableChoosesThePermissionPluginAndCreatesTheDataFile() throws Exception {
        // With LuckPerms present the plugin picks it, and enabling alone creates the data file.
        start("LuckPerms");
        assertTrue(plugin.isEnabled());
        assertTrue(plugin.isLuckPerms());
        assertTrue(new File(dir, "plugins/Suffixes/suffixes.json").isFile());
        // Restarting in the same folder with Vault switches the choice, and the permission API is
        // still found.
        start("Vault");
        assertFalse(plugin.isLuckPerms());
        assertNotNull(plugin.getPermsAPI());
    }

    @Test
    void stopSavesCategoriesAndTheNextStartLoadsThem() throws Exception {
        startWithHats("Vault", "suffixes.admin");
        // Stopping writes the categories to suffixes.json; the material is stored in lower case,
        // as it was typed.
        server.stop();
        assertTrue(Files.readString(new File(dir, "plugins/Suffixes/suffixes.json").toPath()).contains("\"gold_ingot\""));
        // This second start lacks suffixes.admin, so everything in the menus below comes from the
        // saved file.
        start("Vault");
        String shown = type("/suffixes", "click 0");
        assertTrue(shown.contains("slot 0: DIAMOND 'Hats' lore [hats]"), shown);
        assertTrue(shown.contains("slot 0: GOLD_INGOT 'Gold' lore [gold]"), shown);
    }

    @Test
    void createCategoryAsksForNameDisplayedNameAndMaterial() throws Exception {
        start("Vault", "suffixes.admin");
        // The three prompts come in order, each behind the [Suffixes] prefix, and the creation is
        // confirmed only after the material answer.
        assertEquals(String.join("\n",
            "to Steve: [Suffixes] Please type category name in chat or say cancel to cancel.",
            "to Steve: [Suffixes] Please type the displayed name in chat or say cancel to cancel.",
            "to Steve: [Suffixes] Please type the material name in chat or say cancel to cancel.",
            "to Steve: [Suffixes] Successfully created category!", ""), type(HATS));
        SuffixCategory hats = plugin.getCategory("hats").get();
        // The displayed name is stored with its &6 code untranslated, and the material is stored
        // exactly as typed.
        assertEquals("&6Hats", hats.getDisplayedName());
        assertEquals("diamond", hats.getMaterial());
    }

    @Test
    void createSuffixAddsItToTheCategory() throws Exception {
        start("Vault", "suffixes.admin");
        type(HATS);
        assertTrue(type(GOLD).endsWith("[Suffixes] Successfully created suffix!\n"));
        // The comparison relies on SuffixObject equality over name, displayed name, permission and
        // material.
        assertEquals(List.of(new SuffixObject("gold", "&6Gold", "suffix.vip", "gold_ingot")), plugin.getCategory("hats").get().getSuffixList());
    }

    @Test
    void removeCategory() throws Exception {
        start("Vault", "suffixes.admin");
        type(HATS);
        type("/sadmin create category", "tags", "&bTags", "name_tag");
        // Removing by HATS removes hats, so the lookup ignores case and leaves only tags.
        assertTrue(type("/sadmin remove category", "HATS").endsWith("[Suffixes] Removed category!\n"));
        assertEquals(List.of("tags"), plugin.getLoadedSuffixes().stream().map(SuffixCategory::getName).toList());
    }

    @Test
    void removeSuffixAsksForTheSuffixName() throws Exception {
        startWithHats("Vault", "suffixes.admin");
        // Removing a suffix asks first for the category, then for the suffix name.
        String shown = type("/sadmin remove suffix", "hats", "gold");
        assertTrue(shown.contains("[Suffixes] Please type suffix name in chat"), shown);
        assertTrue(shown.endsWith("[Suffixes] Removed suffix!\n"), shown);
        assertEquals(List.of("crown"), plugin.getCategory("hats").get().getSuffixList().stream().map(SuffixObject::getName).toList());
    }

    @Test
    void suffixesOpensTheCategoriesMenuForPlayersOnly() throws Exception {
        start("Vault", "suffixes.admin");
        type(HATS);
        type("/sadmin create category", "tags", "&bTags", "name_tag");
        // Two categories fill slots 0 and 1 of a 9-slot menu in the order they were created, and
        // each lore line is the category's name.
        assertEquals(String.join("\n",
            "Steve sees 'Category Suffixes' with 9 slots",
            "  slot 0: DIAMOND 'Hats' lore [hats]",
            "  slot 1: NAME_TAG 'Tags' lore [tags]", ""), type("/suffixes"));
        assertTrue(type("console /suffixes").startsWith("to console: This plugin is for players only!"));
    }

    @Test
    void clickingACategoryOpensItsSuffixes() throws Exception {
        startWithHats("Vault", "suffixes.admin");
        type("/suffixes");
        // Clicking hats opens an 18-slot menu of its suffixes in creation order, and the click in
        // the categories menu is cancelled.
        assertEquals(String.join("\n",
            "Steve sees 'Suffixes - hats' with 18 slots",
            "  slot 0: GOLD_INGOT 'Gold' lore [gold]",
            "  slot 1: DIAMOND_HELMET 'Crown' lore [crown]",
            "click on slot 0 cancelled", ""), type("click 0"));
        // Slot 5 of the suffix menu is empty, and that click is left uncancelled.
        assertEquals("click on slot 5 not cancelled\n", type("click 5"));
    }

    @Test
    void clickingASuffixSetsItThroughVaultWhenPermitted() throws Exception {
        startWithHats("Vault", "suffixes.admin", "suffix.vip");
        // Slot 1 is crown, which needs suffix.king, so no suffix is set, yet the menu closes and
        // the click is cancelled.
        String withoutPermission = type("/suffixes", "click 0", "click 1");
        assertFalse(withoutPermission.contains("suffix of Steve"), withoutPermission);
        assertTrue(withoutPermission.endsWith("Steve closed 'Suffixes - hats'\nclick on slot 1 cancelled\n"), withoutPermission);
        // Gold needs suffix.vip, which Steve has, so its raw displayed name is set behind a
        // leading space.
        assertTrue(type("/suffixes", "click 0", "click 0").contains("[Vault] suffix of Steve is now ' &6Gold'\nSteve closed 'Suffixes - hats'\nclick on slot 0 cancelled\n"));
    }

    @Test
    void clickingASuffixSetsItThroughLuckPerms() throws Exception {
        startWithHats("LuckPerms", "suffixes.admin", "suffix.vip");
        assertTrue(type("/suffixes", "click 0", "click 0").contains("[LuckPerms] suffix of Steve is now ' &6Gold'\n"));
        // A category whose name contains a space, created second, lands in slot 1 of the
        // categories menu; its only suffix, silk, sits in slot 0.
        type("/sadmin create category", "top hats", "&7Top Hats", "leather_helmet");
        type("/sadmin create suffix", "top hats", "silk", "&7Silk", "suffix.vip", "string");
        assertTrue(type("/suffixes", "click 1", "click 0").contains("[LuckPerms] suffix of Steve is now ' &7Silk'\n"));
    }
}
