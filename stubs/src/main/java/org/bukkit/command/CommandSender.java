// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    private final String name;
    private final List<String> permissions;
    private final List<String> messages = new ArrayList<>();

    public CommandSender(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        // Exact listed names only; Bukkit also grants operator and default permissions.
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
