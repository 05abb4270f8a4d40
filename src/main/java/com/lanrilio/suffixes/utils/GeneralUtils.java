/*
 * Applies a chosen suffix to a player through whichever permissions backend the plugin reports.
 */
package com.lanrilio.suffixes.utils;

import com.lanrilio.suffixes.Suffixes;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GeneralUtils {

    private Suffixes suffixes;

    public GeneralUtils(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    public void setSuffix(Player player, String suffix) {
        if (suffixes.isLuckPerms()) {
            // Runs as the console, with the suffix quoted behind a leading space at weight 90.
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + player.getName() + " meta setsuffix 90 \" " + suffix + "\"");
        } else {
            // Adds the same leading space as the command branch.
            suffixes.getPermsAPI().setPlayerSuffix(player, " " + suffix);
        }
    }

}
