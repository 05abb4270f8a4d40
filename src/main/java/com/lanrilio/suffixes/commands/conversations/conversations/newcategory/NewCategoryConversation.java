/*
 * First of three prompts for creating a category. It asks for the internal name and stores it as
 * "name" session data. If a category with that name already exists, ignoring case, it ends the
 * conversation; otherwise the displayed-name prompt follows.
 */
package com.lanrilio.suffixes.commands.conversations.conversations.newcategory;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.conversations.Conversable;
import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

public class NewCategoryConversation extends StringPrompt {
    private Suffixes suffixes;

    public NewCategoryConversation(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    @Override
    public String getPromptText(ConversationContext conversationContext) {
        return MessagesUtil.CATEGORY_NAME;
    }

    @Override
    public Prompt acceptInput(ConversationContext conversationContext, String input) {
        conversationContext.setSessionData("name", input);
        // Because getCategory ignores case, "Rare" is refused when "rare" exists, which keeps
        // later lookups unambiguous.
        if (suffixes.getCategory(input).isPresent()) {
            Conversable cpo = conversationContext.getForWhom();
            cpo.sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.CATEGORY_EXISTS);
            return Prompt.END_OF_CONVERSATION;
        }
        return new NewCategoryConversationTwo(suffixes);
    }
    
}
