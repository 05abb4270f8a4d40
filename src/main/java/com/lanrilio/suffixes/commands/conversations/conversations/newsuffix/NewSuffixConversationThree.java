/*
 * Third step: stores the typed displayed name under "displayedName" with no check and hands over
 * to the permission prompt.
 */
package com.lanrilio.suffixes.commands.conversations.conversations.newsuffix;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

public class NewSuffixConversationThree extends StringPrompt {

    private Suffixes suffixes;

    public NewSuffixConversationThree(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    public String getPromptText(ConversationContext conversationContext) {
        return MessagesUtil.DISPLAYED_NAME;
    }

    public Prompt acceptInput(ConversationContext conversationContext, String input) {
        // Kept as typed. The '&' color codes are only translated when SuffixMenus renders the item
        // name.
        conversationContext.setSessionData( "displayedName", input );
        return new NewSuffixConversationFour(suffixes);
    }

}
