// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.conversations;

public interface Prompt {
    /**
     * Returned by acceptInput to end the conversation.
     */
    Prompt END_OF_CONVERSATION = null;

    String getPromptText(ConversationContext context);

    Prompt acceptInput(ConversationContext context, String input);
}
