package me.Baron1898.StaffChat.Managers;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * members receive staff chat; activatedMembers have their chat rerouted. The two lists are kept
 * independently.
 */
public class StaffChatManager {
    private ArrayList<Player> members;
    private ArrayList<Player> activatedMembers;

    public StaffChatManager() {
        setMembers(new ArrayList<>());
        setActivatedMembers(new ArrayList<>());

        // Adds players already online when the plugin enables, whose join events have already
        // passed.
        initializePlayers();
    }

    private void initializePlayers() {
        for (Player p : Bukkit.getServer().getOnlinePlayers()) {
            if (p.hasPermission("staffchat.read")) {
                addMember(p);
            }
        }
    }

    private void setMembers(ArrayList<Player> members) {
        this.members = members;
    }

    public ArrayList<Player> getMembers() {
        return members;
    }

    /**
     * No duplicate check; each call appends another entry.
     */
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
