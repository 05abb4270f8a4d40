/*
 * Middle step of category creation: any text is taken as the displayed name, and the conversation
 * always moves on to the material prompt.
 */
package com.lanrilio.suffixes.commands.conversations.conversations.newcategory;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

public class NewCategoryConversationTwo extends StringPrompt {
    private Suffixes suffixes;

    public NewCategoryConversationTwo(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    @Override
    public String getPromptText(ConversationContext conversationContext) {
        return MessagesUtil.DISPLAYED_NAME;
    }

    @Override
    public Prompt acceptInput(ConversationContext conversationContext, String input) {
        // Stored exactly as typed under this key; NewCategoryConversationThree reads it back when
        // building the category.
        conversationContext.setSessionData("displayedName", input);
        return new NewCategoryConversationThree(suffixes);
    }
    
}
