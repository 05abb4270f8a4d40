/*
 * First step of suffix removal. It asks for the category name and stores it as the "category"
 * session value for DeleteSuffixConversationTwo. It moves on to that prompt only when the category
 * exists; an unknown name ends the conversation with an error.
 */
package com.lanrilio.suffixes.commands.conversations.conversations.deletesuffix;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.conversations.Conversable;
import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

public class DeleteSuffixConversation extends StringPrompt {
    private Suffixes suffixes;

    public DeleteSuffixConversation(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    @Override
    public String getPromptText(ConversationContext conversationContext) {
        return MessagesUtil.CATEGORY_NAME;
    }

    @Override
    public Prompt acceptInput(ConversationContext conversationContext, String input) {
        conversationContext.setSessionData("category", input);
        // Checking here means the next step's getSuffix and removeSuffix calls find the category
        // instead of throwing on an empty Optional.
        if (!suffixes.getCategory(input).isPresent()) {
            Conversable cpo = conversationContext.getForWhom();
            cpo.sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.NOT_A_CATEGORY);
            return END_OF_CONVERSATION;
        }
        return new DeleteSuffixConversationTwo(suffixes);
    }

}
