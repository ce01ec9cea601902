// Stand-in for the Bukkit server API (the real one is not served here): who can send commands and be
// told things. An operator has every permission, anyone else none (no permission is declared).
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    private final String name;
    private final boolean op;
    private final List<String> messages = new ArrayList<>();

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return op;
    }

    /** Keeps the message, in order, and prints it. */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + " is told: " + message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
