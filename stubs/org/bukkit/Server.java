// Stand-in for the Bukkit server API (the real one is not served here): a server with one world, its
// players, a plugins folder, a console, the plug-ins' commands and a scheduler that the host
// advances tick by tick. Creating one makes it the server that Bukkit hands out.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final File pluginsFolder;
    private final Logger logger = createLogger("Server");
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final World world = new World();
    private final List<Player> players = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public Server(File folder) {
        pluginsFolder = new File(folder, "plugins");
        Bukkit.server = this;
    }

    /** A logger that prints each line to the console under the given name. */
    public static Logger createLogger(String name) {
        Logger logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                System.out.println("[" + name + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return logger;
    }

    public Logger getLogger() {
        return logger;
    }

    public File getPluginsFolder() {
        return pluginsFolder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public World getWorld() {
        return world;
    }

    /** A player joins at the world's spawn, 0 64 0. */
    public Player addPlayer(String name, boolean op) {
        Player player = new Player(name, op, new Location(world, 0, 64, 0));
        players.add(player);
        return player;
    }

    public Collection<Player> getOnlinePlayers() {
        return players;
    }

    /** Runs the line ("label arg...") with the executor of the plug-in command of that label. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        logger.info(sender.getName() + " issued server command: /" + commandLine);
        String[] words = commandLine.split(" ");
        for (Plugin plugin : pluginManager.getPlugins()) {
            Command command = ((JavaPlugin) plugin).getCommand(words[0]);
            if (command != null) {
                return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    /** The task runs first after delay ticks (at least one), then every period ticks. */
    public void runTaskTimer(Runnable runnable, long delay, long period) {
        tasks.add(new Task(runnable, currentTick + Math.max(1, delay), Math.max(1, period)));
    }

    /** Advances the server by the given number of ticks, running the tasks that fall due. */
    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) {
            currentTick++;
            for (Task task : new ArrayList<>(tasks)) {
                if (task.next <= currentTick) {
                    task.next += task.period;
                    task.runnable.run();
                }
            }
        }
    }

    private static final class Task {
        final Runnable runnable;
        final long period;
        long next;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
