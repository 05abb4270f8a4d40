/*
 * Executor for /sadmin. A player holding suffixes.admin passes exactly two arguments: an action
 * (create or remove) and a target (category or suffix). The command then starts the matching chat
 * conversation, whose prompts edit the plugin's in-memory category list. Every other form returns
 * false, which makes Bukkit show the command's usage text.
 */
package com.lanrilio.suffixes.commands;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.commands.conversations.ConversationPreformat;
import com.lanrilio.suffixes.commands.conversations.conversations.deletecategory.DeleteCategoryConversation;
import com.lanrilio.suffixes.commands.conversations.conversations.deletesuffix.DeleteSuffixConversation;
import com.lanrilio.suffixes.commands.conversations.conversations.newcategory.NewCategoryConversation;
import com.lanrilio.suffixes.commands.conversations.conversations.newsuffix.NewSuffixConversation;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.conversations.Conversation;
import org.bukkit.entity.Player;

public class AdminCommand implements CommandExecutor {
    private Suffixes suffixes;

    public AdminCommand(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Conversations are built for a Player, so console and other senders are turned away here.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "This plugin is for players only!");
            return false;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("suffixes.admin")) {
            player.sendMessage(MessagesUtil.PREFIX + MessagesUtil.NO_PERMISSION);
            return false;
        }
        // Exactly two arguments are required; for example "/sadmin remove suffix" gives args
        // {"remove", "suffix"} and starts DeleteSuffixConversation.
        if (args.length != 2) return false;
        // A new factory is built on every call, so each conversation gets its own session data.
        ConversationPreformat format = new ConversationPreformat(suffixes);
        Conversation convo;
        if (args[0].equalsIgnoreCase("create")) {
            if (args[1].equalsIgnoreCase("category"))
                convo = format.conversation(new NewCategoryConversation(suffixes)).buildConversation(player);
            else if (args[1].equalsIgnoreCase("suffix"))
                convo = format.conversation(new NewSuffixConversation(suffixes)).buildConversation(player);
            else return false;
        } else if (args[0].equalsIgnoreCase("remove")) {
            if (args[1].equalsIgnoreCase("category"))
                convo = format.conversation(new DeleteCategoryConversation(suffixes)).buildConversation(player);
            else if (args[1].equalsIgnoreCase("suffix"))
                convo = format.conversation(new DeleteSuffixConversation(suffixes)).buildConversation(player);
            else return false;
        } else return false;
        // convo is assigned on every path that reaches here, since each unknown action or target
        // returned false above.
        convo.begin();
        return true;
    }
    
}
