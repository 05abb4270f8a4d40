/*
 * Builds and opens a chest inventory listing one category's suffixes, one item per suffix in list
 * order from slot 0. The title is the menu title text followed by the category name. Each item
 * takes its type from the suffix's material text, its name from the displayed name with '&' colors
 * translated, and its lore from the plain suffix name.
 */
package com.lanrilio.suffixes.commands.menus;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.objects.SuffixCategory;
import com.lanrilio.suffixes.objects.SuffixObject;
import com.lanrilio.suffixes.utils.MessagesUtil;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SuffixMenus {

    /**
     * Static, so each new SuffixMenus replaces the reference that every instance uses.
     */
    private static Suffixes suffixes;

    public SuffixMenus(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    public void menu(Player player, SuffixCategory category) {

        List<SuffixObject> suffixesList = category.getSuffixList();

        // Adds one row more than CategoriesMenu does. For example, 5 suffixes give (0+2)*9 = 18
        // slots and 9 give (1+2)*9 = 27, so at least one full row after the last item stays empty.
        int size = ((suffixesList.size() / 9) + 2) * 9;

        Inventory inv = Bukkit.getServer().createInventory(null, size, MessagesUtil.SUFFIXES_MENU + category.getName());

        for (int i = 0; i < suffixesList.size(); i++) {
            SuffixObject suffix = suffixesList.get(i);

            ItemStack item = new ItemStack(Material.matchMaterial(suffix.getMaterial()));
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', suffix.getDisplayedName()));
            meta.setLore(Arrays.asList(suffix.getName()));
            meta.setUnbreakable(true);
            item.setItemMeta(meta);

            inv.setItem(i, item);
        }

        player.openInventory(inv);
    }
}
