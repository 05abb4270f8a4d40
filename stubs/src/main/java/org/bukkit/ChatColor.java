// Stand-in for the game server's API: written from what the plug-in calls, not the real API.
package org.bukkit;

/**
 * A colour is written into text as the section sign followed by its code.
 */
public enum ChatColor {
    DARK_GREEN('2'), DARK_GRAY('8'), GREEN('a'), RED('c');

    public static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789abcdefklmnor";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /**
     * Turns each altColorChar followed by a colour or format code (any case) into that code.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altColorChar && CODES.indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }

    /**
     * Removes every colour code from the text.
     */
    public static String stripColor(String text) {
        return text == null ? null : text.replaceAll("(?i)" + COLOR_CHAR + "[" + CODES + "]", "");
    }

    @Override
    public String toString() { return "" + COLOR_CHAR + code; }
}
