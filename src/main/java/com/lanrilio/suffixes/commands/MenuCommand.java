/*
 * Opens the suffix categories menu for the sender, for players only. A sender that is not a Player
 * gets a red refusal and false, which makes the server show the command's usage too. A player gets
 * a new CategoriesMenu built on the shared plugin instance.
 */
package com.lanrilio.suffixes.commands;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.commands.menus.CategoriesMenu;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles "/suffixes" by opening the categories menu.
 */
public class MenuCommand implements CommandExecutor {
    private Suffixes suffixes;

    public MenuCommand(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "This plugin is for players only!");
            return false;
        }
        new CategoriesMenu(suffixes).menu((Player) sender);
        return true;
    }

}
