package com.lanrilio.suffixes.commands.conversations;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.listeners.ConversationAbandonListener;

import org.bukkit.conversations.ConversationFactory;
import org.bukkit.conversations.StringPrompt;

public class ConversationPreformat {
    private Suffixes suffixes;

    public ConversationPreformat(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    /**
     * The player is muted from other chat until they type "cancel", the 30-second timeout passes,
     * or the prompts end.
     */
    public ConversationFactory conversation(StringPrompt firstPrompt) {
        return new ConversationFactory(suffixes)
            .withModality(true)
            .withPrefix(new ConvoPrefix())
            .withFirstPrompt(firstPrompt)
            .withEscapeSequence("cancel")
            .withTimeout(30)
            .thatExcludesNonPlayersWithMessage("Go away console!")
            .addConversationAbandonedListener(new ConversationAbandonListener());
    }
}
