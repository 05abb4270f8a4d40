// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * The display name, lore and unbreakable flag of an item.
 */
public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private boolean unbreakable;

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public boolean hasLore() { return lore != null && !lore.isEmpty(); }

    public List<String> getLore() { return lore; }

    public void setLore(List<String> lore) { this.lore = lore; }

    public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }
}
