/*
 * Keeps the manager's read list in step with who is online, adding joining players who have
 * "staffchat.read" and removing every player who quits.
 */
package me.Baron1898.StaffChat.Listeners;

import me.Baron1898.StaffChat.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerJoinQuitListener implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        if (e.getPlayer().hasPermission("staffchat.read")) {
            Main.getScm().addMember(e.getPlayer());
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        // This runs whatever the player's permission, since removeMember does nothing for a player
        // who is not in the list.
        Main.getScm().removeMember(e.getPlayer());
    }
}
