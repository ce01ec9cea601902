// Stand-in for the Bukkit server API (the real one is not served here): a command declared in a
// plug-in's plugin.yml, with the executor the plug-in sets for it.
package org.bukkit.command;

public class Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }
}
