// Stand-in for the Bukkit API.
package org.bukkit;

public class ChatColor {
    public static String translateAlternateColorCodes(char alt, String text) {
        char[] c = text.toCharArray();
        for (int i = 0; i + 1 < c.length; i++) {
            // Only lowercase codes convert, unlike Bukkit.
            if (c[i] == alt && "0123456789abcdefklmnor".indexOf(c[i + 1]) >= 0) {
                c[i] = '\u00a7';
            }
        }
        return new String(c);
    }
}
