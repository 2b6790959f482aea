/*
 * Toggles whether a player's chat goes to staff chat, for players with the "staffchat.activate"
 * permission, and tells them the new state. Console senders and players without the permission get
 * an error message instead.
 */
package me.Baron1898.StaffChat.Commands;

import com.sun.istack.internal.NotNull;

import me.Baron1898.StaffChat.Main;
import me.Baron1898.StaffChat.Utils.FormatUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatCommand implements CommandExecutor {
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String name, @NotNull String[] args) {
        if (sender instanceof Player) {
            if (sender.hasPermission("staffchat.activate")) {
                // Membership in the activated list decides the direction: a player already in the
                // list is turned off and any other player is turned on, so repeated runs
                // alternate.
                if (Main.getScm().getActivatedMembers().contains(sender)) {
                    Main.getScm().removeActivatedMember((Player) sender);
                    sender.sendMessage(FormatUtil.format("&cSuccesfully disabled Staff Chat."));
                } else {
                    Main.getScm().addActivatedMember((Player) sender);
                    sender.sendMessage(FormatUtil.format("&aSuccesfully enabled Staff Chat."));
                }
            } else {
                sender.sendMessage(FormatUtil.format("&4You don't have permission to enable the staff chat!"));
            }
        } else {
            sender.sendMessage(FormatUtil.format("&4Only players can execute that command."));
        }

        // Returning true tells Bukkit the command was handled, so it never prints the command's
        // usage text.
        return true;
    }
}
