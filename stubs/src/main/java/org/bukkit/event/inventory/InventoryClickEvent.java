// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * A click on a slot of the inventory that a player has open.
 */
public class InventoryClickEvent {
    private final InventoryView view;
    private final Player whoClicked;
    private final ItemStack currentItem;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, Player whoClicked, ItemStack currentItem) {
        this.view = view;
        this.whoClicked = whoClicked;
        this.currentItem = currentItem;
    }

    public InventoryView getView() { return view; }

    public Player getWhoClicked() { return whoClicked; }

    /**
     * The item in the clicked slot, or null for an empty slot.
     */
    public ItemStack getCurrentItem() { return currentItem; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
