// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.conversations;

/**
 * A prompt that takes any line of text as its input.
 */
public abstract class StringPrompt implements Prompt {
}
