/*
 * Drives the admin and player commands into their failure paths. Each test checks the last message
 * printed and that the loaded categories and suffixes are unchanged. Most tests start with the
 * hats category already holding gold and crown.
 */
package com.lanrilio.suffixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The checks that the jobs rest on: each ends the conversation or the command and changes nothing.
 */
class ErrorPathsTest extends ServerTest {
    private static final String USAGE = "/sadmin <create|remove> <category|suffix>\n";

    @Test
    void duplicateNamesAndUnknownCategoriesOrMaterialsAddNothing() throws Exception {
        startWithHats("Vault", "suffixes.admin");
        // Upper-case HATS still clashes with the existing hats, so category names are compared
        // ignoring case, and the first answer is already refused.
        assertTrue(type("/sadmin create category", "HATS").endsWith("[Suffixes] A category with this name already exists!\n"));
        // The name and displayed name are accepted; only the third answer fails, because
        // stick_of_truth matches no Material.
        assertTrue(type("/sadmin create category", "tags", "Tags", "stick_of_truth").endsWith("[Suffixes] That's not a valid material!\n"));
        // For a new suffix the first answer is the category, which is checked before anything else
        // is asked.
        assertTrue(type("/sadmin create suffix", "tags").endsWith("[Suffixes] That's not a valid category!\n"));
        // GOLD clashes with gold in the same way, so suffix names are also compared ignoring case.
        assertTrue(type("/sadmin create suffix", "hats", "GOLD").endsWith("[Suffixes] A suffix with this name already exists!\n"));
        assertTrue(type("/sadmin create suffix", "hats", "cap", "Cap", "suffix.cap", "stick_of_truth").endsWith("[Suffixes] That's not a valid material!\n"));
        assertEquals(1, plugin.getLoadedSuffixes().size());
        assertEquals(2, plugin.getCategory("hats").get().getSuffixList().size());
    }

    @Test
    void removalRejectsUnknownCategoryAndSuffix() throws Exception {
        startWithHats("Vault", "suffixes.admin");
        assertTrue(type("/sadmin remove category", "tags").endsWith("[Suffixes] That's not a valid category!\n"));
        assertTrue(type("/sadmin remove suffix", "tags").endsWith("[Suffixes] That's not a valid category!\n"));
        assertTrue(type("/sadmin remove suffix", "hats", "cap").endsWith("[Suffixes] That's not a valid suffix!\n"));
        assertEquals(2, plugin.getCategory("hats").get().getSuffixList().size());
    }

    @Test
    void adminCommandGuardsAndCancel() throws Exception {
        start("Vault");
        assertEquals("to console: This plugin is for players only!\nto console: " + USAGE, type("console /sadmin create category"));
        // Without suffixes.admin the refusal is followed by the usage, so the command returns
        // false here as well.
        assertEquals("to Steve: [Suffixes] No permission to do this!\nto Steve: " + USAGE, type(HATS[0]));
        start("Vault", "suffixes.admin");
        // A missing second word, a wrong second word and an unknown verb each print the usage
        // once.
        assertEquals(("to Steve: " + USAGE).repeat(3), type("/sadmin create", "/sadmin create hat", "/sadmin add category"));
        // Once cancel abandons the conversation, the next line goes to ordinary chat as <Steve> hi
        // instead of being taken as an answer.
        assertTrue(type("/sadmin create category", "hats", "cancel", "hi").endsWith("the displayed name in chat or say cancel to cancel.\n<Steve> hi\n"));
        assertTrue(plugin.getLoadedSuffixes().isEmpty());
    }

    @Test
    void startWithNeitherLuckPermsNorVaultDisablesThePlugin() throws Exception {
        // start returns what enabling printed; with no permission plug-in present, the plugin
        // disables itself.
        assertTrue(start("none").contains("[Suffixes] Disabling suffixes by jdoe due to not having Vault nor LuckPerms!\n"));
        assertFalse(plugin.isEnabled());
        assertEquals("to Steve: /suffixes belongs to Suffixes, which is disabled.\n", type("/suffixes"));
    }
}
