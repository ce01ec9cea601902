// Stand-in for the Bukkit server API (the real one is not served here): what handles a command.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
