/*
 * Holds two player lists: members, who receive staff-chat messages, and activatedMembers, whose
 * own chat is sent to those members. The constructor fills members from players already online
 * with "staffchat.read". After that, changes come only through the add and remove methods that the
 * listeners and the command call.
 */
package me.Baron1898.StaffChat.Managers;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class StaffChatManager {
    /**
     * A copy-on-write list lets the async chat handler iterate over a snapshot while joins and
     * quits change the list, without throwing ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<Player> members;
    private ArrayList<Player> activatedMembers;

    public StaffChatManager() {
        setMembers(new CopyOnWriteArrayList<>());
        setActivatedMembers(new ArrayList<>());

        initializePlayers();
    }

    private void initializePlayers() {
        for (Player p : Bukkit.getServer().getOnlinePlayers()) {
            if (p.hasPermission("staffchat.read")) {
                addMember(p);
            }
        }
    }

    private void setMembers(CopyOnWriteArrayList<Player> members) {
        this.members = members;
    }

    public CopyOnWriteArrayList<Player> getMembers() {
        return members;
    }

    public void addMember(Player p) {
        members.add(p);
    }

    public void removeMember(Player p) {
        if (getMembers().contains(p)) {
            members.remove(p);
        }
    }

    private void setActivatedMembers(ArrayList<Player> activatedMembers) {
        this.activatedMembers = activatedMembers;
    }

    public ArrayList<Player> getActivatedMembers() {
        return activatedMembers;
    }

    public void addActivatedMember(Player p) {
        activatedMembers.add(p);
    }

    public void removeActivatedMember(Player p) {
        activatedMembers.remove(p);
    }
}
