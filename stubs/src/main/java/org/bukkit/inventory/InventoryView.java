// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.inventory;

/**
 * An inventory as a player has it open.
 */
public class InventoryView {
    private final Inventory topInventory;

    public InventoryView(Inventory topInventory) {
        this.topInventory = topInventory;
    }

    public Inventory getTopInventory() { return topInventory; }

    public String getTitle() { return topInventory.getTitle(); }
}
