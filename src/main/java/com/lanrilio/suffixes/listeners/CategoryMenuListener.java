/*
 * Handles clicks in the category menu. A click on an item whose first lore line names a known
 * category opens that category's suffix menu for the clicker. The click is then cancelled.
 */
package com.lanrilio.suffixes.listeners;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.commands.menus.SuffixMenus;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class CategoryMenuListener implements Listener {

    /**
     * Static, so each new listener instance replaces the plugin reference that all instances
     * share.
     */
    private static Suffixes suffixes;

    public CategoryMenuListener(Suffixes suffixes) {
        CategoryMenuListener.suffixes = suffixes;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // The match ignores case, and clicks in any other inventory pass through untouched.
        if (!e.getView().getTitle().equalsIgnoreCase(MessagesUtil.CATEGORIES_MENU)) return;
        if (e.getCurrentItem() == null) return;
        if (e.getCurrentItem().getItemMeta() == null) return;
        if (!e.getCurrentItem().getItemMeta().hasLore()) return;
        Player player = (Player) e.getWhoClicked();
        // The first lore line holds the category name
        String name = e.getCurrentItem().getItemMeta().getLore().get(0);
        if (suffixes.getCategory(name).isPresent()){
            SuffixMenus menu = new SuffixMenus(suffixes);
            menu.menu(player, suffixes.getCategory(name).get());
        }
        // Runs for every lored item in this menu, whether or not the category exists, so its items
        // cannot be taken.
        e.setCancelled(true);
    }

}
