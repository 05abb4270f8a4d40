// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit;

/**
 * A short list of common item names.
 */
public enum Material {
    STONE, DIRT, GRASS_BLOCK, OAK_LOG, COBBLESTONE, SAND, GLASS, CHEST, BOOK, PAPER, NAME_TAG,
    APPLE, BREAD, COAL, IRON_INGOT, GOLD_INGOT, DIAMOND, EMERALD, REDSTONE, NETHER_STAR,
    DIAMOND_SWORD, DIAMOND_HELMET, LEATHER_HELMET, BOW, FEATHER, STRING;

    /**
     * The constant with this name, ignoring case, or null when there is none.
     */
    public static Material matchMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equalsIgnoreCase(name)) return material;
        }
        return null;
    }
}
