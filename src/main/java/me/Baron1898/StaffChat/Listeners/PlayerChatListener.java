/*
 * Redirects chat from players with staff chat turned on: every player on the read list gets the
 * message with a staff-chat prefix, and the public message is cancelled.
 */
package me.Baron1898.StaffChat.Listeners;

import me.Baron1898.StaffChat.Main;
import me.Baron1898.StaffChat.Utils.FormatUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatListener implements Listener {
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        if (Main.getScm().getActivatedMembers().contains(e.getPlayer())) {
            for (Player p : Main.getScm().getMembers()) {
                // Colour codes are translated after the message is joined in, so '&' codes a
                // player types are converted too.
                p.sendMessage(FormatUtil.format("&3[&bStaffChat&3] &8" + e.getPlayer().getName() + ": &f" + e.getMessage()));
                e.setCancelled(true);
            }
        }
    }
}
