// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit.entity;

import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.conversations.Conversable;
import org.bukkit.conversations.Conversation;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The one player of the stand-in server. What the player would see is printed as lines.
 */
public class Player implements CommandSender, Conversable {
    private final String name;
    private final Set<String> permissions;
    private final Consumer<String> out;
    private final BiConsumer<Player, String> chat;
    private Conversation conversation;
    private InventoryView openView;

    public Player(String name, Set<String> permissions, Consumer<String> out, BiConsumer<Player, String> chat) {
        this.name = name;
        this.permissions = permissions;
        this.out = out;
        this.chat = chat;
    }

    public String getName() { return name; }

    /**
     * Only names in the given set count as granted; Bukkit's own permission check also weighs
     * operator status and permission defaults, which this stub ignores.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    @Override
    public void sendMessage(String message) { out.accept("to " + name + ": " + message); }

    @Override
    public void sendRawMessage(String message) { sendMessage(message); }

    @Override
    public void beginConversation(Conversation conversation) { this.conversation = conversation; }

    /**
     * A line the player types: the input of the running conversation, else chat.
     */
    public void chat(String message) {
        if (conversation != null) {
            if (!conversation.acceptInput(message)) conversation = null;
        } else {
            chat.accept(this, message);
        }
    }

    public InventoryView openInventory(Inventory inventory) {
        openView = new InventoryView(inventory);
        out.accept(name + " sees '" + inventory.getTitle() + "' with " + inventory.getSize() + " slots");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item == null) continue;
            ItemMeta meta = item.getItemMeta();
            out.accept("  slot " + slot + ": " + item.getType() + " '" + meta.getDisplayName() + "' lore " + meta.getLore());
        }
        return openView;
    }

    public InventoryView getOpenInventory() { return openView; }

    public void closeInventory() {
        if (openView == null) return;
        out.accept(name + " closed '" + openView.getTitle() + "'");
        openView = null;
    }
}
