// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.conversations;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the answers that a conversation's prompts keep for the prompts after them.
 */
public class ConversationContext {
    private final Conversable forWhom;
    private final Map<Object, Object> sessionData = new HashMap<>();

    public ConversationContext(Conversable forWhom) {
        this.forWhom = forWhom;
    }

    public Conversable getForWhom() { return forWhom; }

    public Object getSessionData(Object key) { return sessionData.get(key); }

    public void setSessionData(Object key, Object value) { sessionData.put(key, value); }
}
