// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.conversations;

import java.util.EventObject;

public class ConversationAbandonedEvent extends EventObject {
    public ConversationAbandonedEvent(Conversation conversation) {
        super(conversation);
    }
}
