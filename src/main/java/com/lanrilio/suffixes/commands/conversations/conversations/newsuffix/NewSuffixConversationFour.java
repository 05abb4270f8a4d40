/*
 * Fourth step: stores the typed permission under "permission" with no check and moves on to the
 * material prompt.
 */
package com.lanrilio.suffixes.commands.conversations.conversations.newsuffix;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

public class NewSuffixConversationFour extends StringPrompt {

    private Suffixes suffixes;

    public NewSuffixConversationFour(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    public String getPromptText(ConversationContext conversationContext) {
        return MessagesUtil.SUFFIX_PERM;
    }

    public Prompt acceptInput(ConversationContext conversationContext, String input) {
        // Accepted as typed. It is only read back when the final step builds the SuffixObject.
        conversationContext.setSessionData( "permission", input );
        return new NewSuffixConversationFive(suffixes);
    }

}
