/*
 * Second step of suffix removal. It reads the category saved by the first step, asks for the
 * suffix name, and removes that suffix from the category if present. If the suffix is not found,
 * it sends an error; either way the conversation ends here.
 */
package com.lanrilio.suffixes.commands.conversations.conversations.deletesuffix;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.conversations.Conversable;
import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

public class DeleteSuffixConversationTwo extends StringPrompt {
    private Suffixes suffixes;

    public DeleteSuffixConversationTwo(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    @Override
    public String getPromptText(ConversationContext conversationContext) {
        return MessagesUtil.SUFFIX_NAME;
    }

    @Override
    public Prompt acceptInput(ConversationContext conversationContext, String input) {
        conversationContext.setSessionData("name", input);
        // Set by DeleteSuffixConversation, which only moves on here after confirming the category
        // exists, so getSuffix's get() finds a value.
        String category = (String) conversationContext.getSessionData("category");
        Conversable cpo = conversationContext.getForWhom();
        if (!suffixes.getSuffix(input, category).isPresent()) {
            cpo.sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.NOT_A_SUFFIX);
            return END_OF_CONVERSATION;
        }
        suffixes.removeSuffix(input, category);
        cpo.sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.REMOVED_SUFFIX);
        return END_OF_CONVERSATION;
    }
    
}
