/*
 * First prompt of a five-step chain that builds a new suffix. Each prompt stores one answer in the
 * conversation's session data and returns the next prompt, passing the same Suffixes instance
 * along, and the last prompt reads all the answers back. This step asks for the category.
 */
package com.lanrilio.suffixes.commands.conversations.conversations.newsuffix;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

public class NewSuffixConversation extends StringPrompt {

    private Suffixes suffixes;

    public NewSuffixConversation(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    public String getPromptText(ConversationContext conversationContext) {
        return MessagesUtil.CATEGORY_NAME;
    }

    /**
     * The category is stored as typed and must exist; the name step later checks for a duplicate
     * within this category.
     */
    public Prompt acceptInput(ConversationContext conversationContext, String input) {
        // Stored before the existence check, so the value is in session data even when the
        // conversation ends here. The second and fifth steps read it back under this exact key.
        conversationContext.setSessionData( "category", input );
        if (!suffixes.getCategory(input).isPresent()) {
            conversationContext.getForWhom().sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.NOT_A_CATEGORY);
            return END_OF_CONVERSATION;
        }
        return new NewSuffixConversationTwo(suffixes);
    }

}
