// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.conversations;

public interface Conversable {
    void sendRawMessage(String message);

    void beginConversation(Conversation conversation);
}
