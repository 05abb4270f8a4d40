/*
 * Shared chat and menu texts. The fields are public, static and not final, so assigning one
 * changes it for every reader. The menu titles here must equal the titles the listeners compare
 * against.
 */
package com.lanrilio.suffixes.utils;

import org.bukkit.ChatColor;

public class MessagesUtil {

    /**
     * Ends with green, so text appended after the prefix shows green.
     */
    public static String PREFIX = ChatColor.DARK_GRAY + "[" + ChatColor.DARK_GREEN + "Suffixes" + ChatColor.DARK_GRAY + "] " + ChatColor.GREEN;
    public static String CANCEL = ChatColor.GREEN + " or say" + ChatColor.RED + " cancel " + ChatColor.GREEN + "to cancel.";
    public static String NO_PERMISSION = "No permission to do this!";
    /**
     * CANCEL is concatenated once at class initialisation, so assigning CANCEL later does not
     * update this or the other prompts.
     */
    public static String CATEGORY_NAME = "Please type category name in chat" + CANCEL;
    public static String DISPLAYED_NAME = "Please type the displayed name in chat" + CANCEL;
    public static String MATERIAL_NAME = "Please type the material name in chat" + CANCEL;
    public static String CATEGORY_CREATED = "Successfully created category!";
    public static String CATEGORY_EXISTS = "A category with this name already exists!";
    public static String NOT_A_MATERIAL = "That's not a valid material!";
    public static String NOT_A_CATEGORY = "That's not a valid category!";
    public static String REMOVED_CATEGORY = "Removed category!";
    public static String SUFFIX_NAME = "Please type suffix name in chat" + CANCEL;
    public static String SUFFIX_PERM = "Please type suffix permission in chat" + CANCEL;
    public static String SUFFIX_EXISTS = "A suffix with this name already exists!";
    public static String SUFFIX_CREATED = "Successfully created suffix!";
    public static String NOT_A_SUFFIX = "That's not a valid suffix!";
    public static String REMOVED_SUFFIX = "Removed suffix!";
    public static String DANIEL = "plugindev";
    public static String CODED_BY = ChatColor.GREEN + "Coded by:" + DANIEL;
    /**
     * CategoryMenuListener compares the view title to this value ignoring case, so the category
     * menu must open with exactly this title.
     */
    public static String CATEGORIES_MENU = "Category Suffixes";
    /**
     * The suffix menu title is this plus the category name; SuffixMenuListener reads the category
     * from what follows its second word.
     */
    public static String SUFFIXES_MENU = "Suffixes - ";
    /**
     * SuffixMenuListener checks the title's first whitespace-separated word against this value,
     * ignoring case. For example, "Suffixes - Hats" splits into "Suffixes", "-" and "Hats", which
     * gives the category "Hats".
     */
    public static String SUFFIXES = "Suffixes";

}
