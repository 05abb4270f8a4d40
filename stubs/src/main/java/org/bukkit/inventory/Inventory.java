// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.inventory;

/**
 * A titled inventory of a fixed number of slots.
 */
public class Inventory {
    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getTitle() { return title; }

    public int getSize() { return items.length; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }
}
