/*
 * Second step. It asks for the suffix name and ends the conversation if getSuffix already finds
 * that name in the category chosen in step one. Otherwise it moves on to the displayed-name
 * prompt.
 */
package com.lanrilio.suffixes.commands.conversations.conversations.newsuffix;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.conversations.Conversable;
import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

public class NewSuffixConversationTwo extends StringPrompt {

    private Suffixes suffixes;

    public NewSuffixConversationTwo(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    public String getPromptText(ConversationContext conversationContext) {
        return MessagesUtil.SUFFIX_NAME;
    }

    public Prompt acceptInput(ConversationContext conversationContext, String input) {
        // Set before the duplicate check, so a rejected name still sits in session data when the
        // conversation ends.
        conversationContext.setSessionData( "name", input );

        // The lookup passes the category stored by the first prompt, so the duplicate test covers
        // only that category, as getSuffix defines it.
        if(suffixes.getSuffix(input, (String) conversationContext.getSessionData("category")).isPresent()) {
            Conversable cpo = conversationContext.getForWhom();
            cpo.sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.SUFFIX_EXISTS);
            return END_OF_CONVERSATION;
        }

        return new NewSuffixConversationThree(suffixes);
    }

}
