/*
 * Turns '&' colour codes in a string into Bukkit chat colour codes.
 */
package me.Baron1898.StaffChat.Utils;

import org.bukkit.ChatColor;

public class FormatUtil {
    public static String format(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
