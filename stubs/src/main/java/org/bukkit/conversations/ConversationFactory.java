// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.conversations;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/**
 * Builds conversations. Modality, the timeout and the message for non-players are accepted but not
 * enforced.
 */
public class ConversationFactory {
    private ConversationPrefix prefix = context -> "";
    private Prompt firstPrompt;
    private String escapeSequence;
    private final List<ConversationAbandonedListener> abandonedListeners = new ArrayList<>();

    public ConversationFactory(Plugin plugin) {
    }

    public ConversationFactory withModality(boolean modal) { return this; }

    public ConversationFactory withPrefix(ConversationPrefix prefix) {
        this.prefix = prefix;
        return this;
    }

    public ConversationFactory withFirstPrompt(Prompt firstPrompt) {
        this.firstPrompt = firstPrompt;
        return this;
    }

    public ConversationFactory withEscapeSequence(String escapeSequence) {
        this.escapeSequence = escapeSequence;
        return this;
    }

    public ConversationFactory withTimeout(int seconds) { return this; }

    public ConversationFactory thatExcludesNonPlayersWithMessage(String message) { return this; }

    public ConversationFactory addConversationAbandonedListener(ConversationAbandonedListener listener) {
        abandonedListeners.add(listener);
        return this;
    }

    public Conversation buildConversation(Conversable forWhom) {
        return new Conversation(forWhom, firstPrompt, prefix, escapeSequence, new ArrayList<>(abandonedListeners));
    }
}
