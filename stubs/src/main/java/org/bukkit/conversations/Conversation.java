// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.conversations;

import java.util.List;

/**
 * Shows each prompt's text behind the prefix and hands every line the player types to the current
 * prompt, until a prompt ends it or the escape sequence abandons it.
 */
public class Conversation {
    private final Conversable forWhom;
    private final ConversationContext context;
    private final ConversationPrefix prefix;
    private final String escapeSequence;
    private final List<ConversationAbandonedListener> abandonedListeners;
    private Prompt current;

    public Conversation(Conversable forWhom, Prompt firstPrompt, ConversationPrefix prefix, String escapeSequence,
                        List<ConversationAbandonedListener> abandonedListeners) {
        this.forWhom = forWhom;
        this.context = new ConversationContext(forWhom);
        this.current = firstPrompt;
        this.prefix = prefix;
        this.escapeSequence = escapeSequence;
        this.abandonedListeners = abandonedListeners;
    }

    public void begin() {
        forWhom.beginConversation(this);
        showPrompt();
    }

    /**
     * Returns whether the conversation goes on after this input.
     */
    public boolean acceptInput(String input) {
        if (input.equalsIgnoreCase(escapeSequence)) {
            current = Prompt.END_OF_CONVERSATION;
            abandonedListeners.forEach(listener -> listener.conversationAbandoned(new ConversationAbandonedEvent(this)));
        } else {
            current = current.acceptInput(context, input);
            showPrompt();
        }
        return current != Prompt.END_OF_CONVERSATION;
    }

    private void showPrompt() {
        if (current != Prompt.END_OF_CONVERSATION) forWhom.sendRawMessage(prefix.getPrefix(context) + current.getPromptText(context));
    }
}
