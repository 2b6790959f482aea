// Stand-in for a Bukkit server: runs the plug-in in plugin.yml from console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Player> players = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final CommandSender console = new CommandSender("console", new ArrayList<>());
    private JavaPlugin plugin;

    public Server() throws Exception {
        Bukkit.server = this;
        enable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            server.run(line);
        }
        server.run("stop");
    }

    public void run(String line) throws Exception {
        String[] words = line.split(" +");
        Player player = words.length > 1 ? getPlayer(words[1]) : null;
        switch (words[0]) {
            case "join":
                players.add(new Player(words[1], Arrays.asList(words).subList(2, words.length)));
                fire(new PlayerJoinEvent(players.get(players.size() - 1)));
                break;
            case "quit":
                fire(new PlayerQuitEvent(player));
                players.remove(player);
                break;
            case "chat":
                String text = line.split(" +", 3)[2];
                if (text.startsWith("/")) {
                    dispatch(player, text.substring(1));
                    break;
                }
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
                fire(event);
                if (!event.isCancelled()) {
                    // Every online player gets a fixed "<name> text" line, with no event format or
                    // recipient set as in Bukkit.
                    players.forEach(p -> p.sendMessage("<" + player.getName() + "> " + text));
                }
                break;
            case "reload":
                plugin.onDisable();
                listeners.clear();
                enable();
                break;
            case "stop":
                plugin.onDisable();
                break;
            default:
                dispatch(console, line);
        }
    }

    private void enable() throws Exception {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
    }

    private void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" +");
        // An unknown command name throws here, unlike Bukkit, which replies with an
        // unknown-command message.
        commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private void fire(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method m : listener.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(listener, event);
                }
            }
        }
    }

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public List<Player> getOnlinePlayers() {
        // Callers get the live, changeable list, unlike Bukkit's unmodifiable view.
        return players;
    }

    public Player getPlayer(String name) {
        // Exact name match only; Bukkit also matches a case-insensitive name prefix.
        return players.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    public CommandSender getConsoleSender() {
        return console;
    }
}
