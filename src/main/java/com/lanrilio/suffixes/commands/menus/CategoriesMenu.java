/*
 * Builds and opens a chest inventory with one item per loaded category, filled in list order from
 * slot 0. Each item takes its type from the category's material text and its name from the
 * displayed name with '&' color codes translated. Its lore holds the plain category name.
 */
package com.lanrilio.suffixes.commands.menus;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.objects.SuffixCategory;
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

public class CategoriesMenu {

    /**
     * Static, so each new CategoriesMenu replaces the reference that every instance uses.
     */
    private static Suffixes suffixes;

    public CategoriesMenu(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    public void menu(Player player) {

        List<SuffixCategory> categories = suffixes.getLoadedSuffixes();

        // Whole rows of 9, always one row more than full rows of categories. For example, 5
        // categories give (0+1)*9 = 9 slots and 9 categories give (1+1)*9 = 18.
        int size = ((suffixes.getLoadedSuffixes().size() / 9) + 1) * 9;

        Inventory inv = Bukkit.getServer().createInventory(null, size, MessagesUtil.CATEGORIES_MENU);

        for (int i = 0; i < suffixes.getLoadedSuffixes().size(); i++) {
            SuffixCategory category = categories.get(i);

            ItemStack item = new ItemStack(Material.matchMaterial(category.getMaterial()));
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', category.getDisplayedName()));
            // The lore carries the raw category name rather than the colored display text.
            meta.setLore(Arrays.asList(category.getName()));
            meta.setUnbreakable(true);
            item.setItemMeta(meta);

            inv.setItem(i, item);
        }

        player.openInventory(inv);
    }
}
