/*
 * Receives conversation-abandoned events and ignores them, since the handler body does nothing.
 */
package com.lanrilio.suffixes.listeners;

import org.bukkit.conversations.ConversationAbandonedEvent;
import org.bukkit.conversations.ConversationAbandonedListener;

public class ConversationAbandonListener implements ConversationAbandonedListener {
    @Override
    public void conversationAbandoned(ConversationAbandonedEvent conversationAbandonedEvent) {
    }
}
