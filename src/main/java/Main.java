/*
 * Starts and stops the plugin. On enable, it binds the autominer and chip commands to their
 * executors and builds the chip listeners with one shared counter key. It then loads the default
 * config and registers the listeners. Finally, it starts the AutoMiner status task, which first
 * runs at once and then repeats every "Delay" ticks. On disable, it writes the in-memory config
 * back to disk.
 */
import Commands.GetItem;
import Commands.getTime;

import Items.ChipFive;
import Items.ChipFour;
import Items.ChipOne;
import Items.ChipThree;
import Items.ChipTwo;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * The counter key, namespaced to this plugin and given to the time command and the chip
     * listeners.
     */
    public final NamespacedKey namespacedKey = new NamespacedKey(this, "autoMinerTime");

    @Override
    public void onEnable() {

        //Register Commands
        Objects.requireNonNull(getCommand("autominer")).setExecutor(new getTime(namespacedKey));
        // Throws if the command is not declared for this plugin, which aborts enabling.
        Objects.requireNonNull(getCommand("chip")).setExecutor(new GetItem());


        ChipFive ChipFive = new ChipFive(namespacedKey);
        ChipFour ChipFour = new ChipFour(namespacedKey);
        ChipThree ChipThree = new ChipThree(namespacedKey);
        ChipTwo ChipTwo = new ChipTwo(namespacedKey);
        ChipOne ChipOne = new ChipOne(namespacedKey);


        // Looked up by name. If it is null, the delay stays 0.
        Plugin plugin = Bukkit.getPluginManager().getPlugin("AutoMiner");


        //Loading Config
        getLogger().info("Loading Configuration...");
        // Merges default values into the loaded config in memory. The next line writes the default
        // file only if none exists.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();

        //Register Item Listeners
        getServer().getPluginManager().registerEvents(ChipFive, this);
        getServer().getPluginManager().registerEvents(ChipFour, this);
        getServer().getPluginManager().registerEvents(ChipThree, this);
        getServer().getPluginManager().registerEvents(ChipTwo, this);
        getServer().getPluginManager().registerEvents(ChipOne, this);

        //Loading Default Config Values
        long delay = 0;
        if (plugin != null) {
            // Read after the defaults are in place. A missing key gives 0.
            delay = plugin.getConfig().getLong("Delay");
        }

        getLogger().info("Configuration Loaded!"); //After Config Loaded

        getLogger().info("PrisonAutominer By Hollowmere Has Been Enabled"); //Plugin Enabled Message


        AutoMiner.Statusplayer statusPlayer = new AutoMiner.Statusplayer();
        // The first run happens at once and then repeats every "delay" ticks. With a delay of 20
        // ticks at 20 ticks per second, a counter of 3600 lasts about an hour, which matches the
        // 60min chip.
        statusPlayer.runTaskTimer(this, 0, delay);
    }

    @Override
    public void onDisable() {

        // Writes the in-memory config over the file, replacing any edits made to the file since it
        // was last loaded.
        saveConfig(); //Save config on disable.

        getLogger().info("Config Has Been Saved!");
    }
}
