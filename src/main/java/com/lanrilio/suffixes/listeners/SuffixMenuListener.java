package com.lanrilio.suffixes.listeners;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.objects.SuffixObject;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class SuffixMenuListener implements Listener {

    private static Suffixes suffixes;

    public SuffixMenuListener(Suffixes suffixes) {
        SuffixMenuListener.suffixes = suffixes;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        String invName = e.getView().getTitle();
        // Title has the form "Suffixes - <category>"; the third part keeps the rest of the title.
        String[] splited = invName.split("\\s+", 3);
        // Every inventory whose title starts with this word and has a third part is treated as a
        // suffix menu.
        if (splited.length < 3) return;
        if (!splited[0].equalsIgnoreCase(MessagesUtil.SUFFIXES)) return;
        if (e.getCurrentItem() == null) return;
        if (e.getCurrentItem().getItemMeta() == null) return;
        if (!e.getCurrentItem().getItemMeta().hasLore()) return;
        Player player = (Player) e.getWhoClicked();
        String name = e.getCurrentItem().getItemMeta().getLore().get(0);
        if (suffixes.getSuffix(name, splited[2]).isPresent()) {
            SuffixObject suffix = suffixes.getSuffix(name, splited[2]).get();
            // Without the suffix's permission nothing is set, but the menu still closes.
            if (player.hasPermission(suffix.getPermission())) suffixes.getGeneralUtils().setSuffix(player, suffix.getDisplayedName());
        }
        // Cancelling keeps the item in the menu before it is closed.
        e.setCancelled(true);
        player.closeInventory();
    }

}
