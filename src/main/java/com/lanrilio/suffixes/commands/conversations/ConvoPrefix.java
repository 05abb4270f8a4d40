/*
 * Supplies the plugin's chat prefix for conversation messages, ignoring the context so every
 * conversation shows the same prefix.
 */
package com.lanrilio.suffixes.commands.conversations;

import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.ConversationPrefix;

public class ConvoPrefix implements ConversationPrefix {

    @Override
    public String getPrefix(ConversationContext conversationContext) {
        return MessagesUtil.PREFIX;
    }
    
}
