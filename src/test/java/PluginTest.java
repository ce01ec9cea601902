import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts a stand-in server in a new folder, loads and enables the plug-in, and lets Steve (an op) join. */
abstract class PluginTest {
    @TempDir
    File folder;
    Server server;
    Main plugin;
    Player player;
    /** What the server logs, such as the commands that senders issue. */
    final List<String> log = new ArrayList<>();

    @BeforeEach
    void start() throws Exception {
        server = new Server(folder);
        server.getLogger().addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        plugin = (Main) server.getPluginManager().loadPlugin(getClass().getClassLoader());
        server.getPluginManager().enablePlugin(plugin);
        player = server.addPlayer("Steve", true);
    }

    /** The player's stored autominer time, under the key that Main hands to the listeners. */
    Integer time(Player who) {
        return who.getPersistentDataContainer().get(plugin.namespacedKey, PersistentDataType.INTEGER);
    }

    void setTime(Player who, int time) {
        who.getPersistentDataContainer().set(plugin.namespacedKey, PersistentDataType.INTEGER, time);
    }
}
