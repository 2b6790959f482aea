/*
 * Drives the StaffChat plug-in through the stub Server with console-style lines (join, chat, quit,
 * reload, stop, or a bare command run from the console), then checks the manager's member lists
 * and the messages each sender got. JUnit makes a new test instance per test, so every test starts
 * with a fresh server.
 */
package me.Baron1898.StaffChat;

import static java.util.Arrays.asList;
import static me.Baron1898.StaffChat.Main.getScm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class StaffChatTest {
    private Server server;

    /**
     * Feeds the lines in order and returns Alice, or null if she never joined; a second call in
     * the same test reuses the server, so its players and listeners carry over.
     */
    private Player run(String... lines) throws Exception {
        server = server == null ? new Server() : server;
        for (String line : lines) {
            server.run(line);
        }
        return server.getPlayer("Alice");
    }

    @Test
    public void enablingAddsReadersOnline() throws Exception {
        // Bob lacks staffchat.read, so after the reload only Alice is expected among the members.
        Player alice = run("join Alice staffchat.read", "join Bob", "reload");
        assertEquals(asList(alice), getScm().getMembers());
    }

    @Test
    public void staffchatToggles() throws Exception {
        Player alice = run("join Alice staffchat.activate", "chat Alice /staffchat", "chat Alice /staffchat");
        assertEquals(asList(), getScm().getActivatedMembers());
        assertEquals(asList(), getScm().getMembers());
        assertEquals(asList("§aSuccesfully enabled Staff Chat.", "§cSuccesfully disabled Staff Chat."), alice.getMessages());
    }

    @Test
    public void staffchatRefusals() throws Exception {
        // The bare staffchat line starts with no join, chat or quit word, so the stub dispatches
        // it from the console.
        Player alice = run("join Alice", "chat Alice /staffchat", "staffchat");
        assertEquals(asList("§4You don't have permission to enable the staff chat!"), alice.getMessages());
        assertEquals(asList("§4Only players can execute that command."), server.getConsoleSender().getMessages());
    }

    @Test
    public void activatedChatGoesToReaders() throws Exception {
        run("join Alice staffchat.activate", "join Bob staffchat.read", "join Carol");
        run("chat Alice /staffchat", "chat Alice hi", "chat Carol hey");
        // Alice's plain chat is expected only in staff form for Bob and nowhere in public, so the
        // plug-in must cancel that chat event.
        assertEquals(asList("§3[§bStaffChat§3] §8Alice: §fhi", "<Carol> hey"), server.getPlayer("Bob").getMessages());
        assertEquals(asList("<Carol> hey"), server.getPlayer("Carol").getMessages());
    }

    @Test
    public void joinAndQuitKeepReaders() throws Exception {
        Player alice = run("join Alice staffchat.read", "join Bob");
        assertEquals(asList(alice), getScm().getMembers());
        run("quit Alice");
        assertEquals(asList(), getScm().getMembers());
    }

    @Test
    public void stopDropsTheManager() throws Exception {
        run("stop");
        assertNull(getScm());
    }
}
