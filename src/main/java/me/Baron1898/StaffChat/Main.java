/*
 * Plugin entry point that builds one StaffChatManager on enable and keeps it in a static field, so
 * the command and listeners can reach it through getScm. It then registers both listeners and the
 * "staffchat" command executor, and clears the field on disable.
 */
package me.Baron1898.StaffChat;

import java.util.Objects;

import me.Baron1898.StaffChat.Commands.StaffChatCommand;
import me.Baron1898.StaffChat.Listeners.PlayerChatListener;
import me.Baron1898.StaffChat.Listeners.PlayerJoinQuitListener;
import me.Baron1898.StaffChat.Managers.StaffChatManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private static StaffChatManager scm;

    public void onEnable() {
        // The manager is created before registration, because the listeners and the command call
        // getScm once events and commands start arriving.
        setScm(new StaffChatManager());

        registerListeners();
        registerCommands();
    }

    public void onDisable() {
        setScm(null);
    }

    private void registerListeners() {
        getServer().getPluginManager().registerEvents(new PlayerJoinQuitListener(), this);
        getServer().getPluginManager().registerEvents(new PlayerChatListener(), this);
    }

    private void registerCommands() {
        // requireNonNull throws and stops the enable if "staffchat" is not declared among the
        // plugin's commands.
        Objects.requireNonNull(getCommand("staffchat")).setExecutor(new StaffChatCommand());
    }

    public static StaffChatManager getScm() {
        return scm;
    }
    private static void setScm(StaffChatManager scm) {
        Main.scm = scm;
    }
}
