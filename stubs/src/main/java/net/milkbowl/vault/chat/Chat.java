// Stand-in for Vault's API: written from what the plug-in calls, not the real API.
package net.milkbowl.vault.chat;

import org.bukkit.entity.Player;

/**
 * The chat service that Vault registers; a chat plug-in provides it.
 */
public abstract class Chat {
    public abstract void setPlayerSuffix(Player player, String suffix);
}
