/*
 * Single prompt that asks for a category name. If a category matches it ignoring case, the prompt
 * removes that category from the plugin's in-memory list; otherwise it reports the name as
 * unknown. The conversation ends after this one answer, and the removal reaches suffixes.json only
 * when the plugin saves.
 */
package com.lanrilio.suffixes.commands.conversations.conversations.deletecategory;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.conversations.Conversable;
import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

public class DeleteCategoryConversation extends StringPrompt {
    private Suffixes suffixes;

    public DeleteCategoryConversation(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    @Override
    public String getPromptText(ConversationContext conversationContext) {
        return MessagesUtil.CATEGORY_NAME;
    }

    @Override
    public Prompt acceptInput(ConversationContext conversationContext, String input) {
        Conversable cpo = conversationContext.getForWhom();
        if (!suffixes.getCategory(input).isPresent()) {
            cpo.sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.NOT_A_CATEGORY);
            return END_OF_CONVERSATION;
        }
        // The presence check above keeps removeCategory's get() from throwing.
        suffixes.removeCategory(input);
        cpo.sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.REMOVED_CATEGORY);
        return END_OF_CONVERSATION;
    }

}
