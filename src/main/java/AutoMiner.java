/*
 * Runs as a repeating task that pays online players for time spent in one WorldGuard region. Each
 * run checks every online player, and for those inside the region whose ID the config key
 * "region-lowercase" names, it takes one off a counter stored in the player's persistent data and
 * runs a console "tokens add" command for the configured "Amount". A player in the region with no
 * counter gets one set to 0. The chip listeners add to this counter, and the time command reads
 * it, through a key built from the same name "autoMinerTime".
 */
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class AutoMiner{ //Status Player Task
    /**
     * Resolved once, when this outer class is first initialised (the first read of rgname). If no
     * plugin of this name is loaded, getConfig on the next line throws during that initialisation.
     */
    static Plugin plugin = Bukkit.getPluginManager().getPlugin("AutoMiner"); //Init Plugin
    /**
     * Read only once, so a config reload does not change the region, while Amount is re-read on
     * every run.
     */
    static String rgname = plugin.getConfig().getString("region-lowercase"); //Init Region

    public static class Statusplayer extends BukkitRunnable {
        /**
         * Separate lookup by name, used on each run for the counter key and the Amount value.
         */
        Plugin plugin = Bukkit.getPluginManager().getPlugin("AutoMiner");
        /**
         * True only if a WorldGuard region at the player's position has an ID exactly equal to
         * rgname. The comparison is case-sensitive. A null world, or one without a region manager,
         * gives false.
         */
        private static boolean isPlayerInRegion(Player player) {
            Location location = player.getLocation();
            World world = location.getWorld();

            if (world != null) {
                WorldGuard worldGuard = WorldGuard.getInstance();
                RegionContainer regionContainer = worldGuard.getPlatform().getRegionContainer();
                RegionManager regionManager = regionContainer.get(BukkitAdapter.adapt(location.getWorld()));

                // A world without a region manager has no regions, so a player there is in none,
                // and the run goes on with the remaining players.
                if (regionManager == null){
                    return false;
                } else {
                    List<String> regionList = regionManager.getApplicableRegionsIDs(
                            BlockVector3.at(
                                    location.getX(),
                                    location.getY(),
                                    location.getZ()
                            )
                    );
                    // Returns at the first matching ID, so with overlapping regions, one match is
                    // enough.
                    for(String region : regionList){
                        if (region.equals(rgname)){
                            return true;
                        }
                    }
                }

            }

            return false;
        }

        /**
         * Each online player is handled on their own. Players outside the region are not touched,
         * even if they hold a counter.
         */
        public void run(){
            NamespacedKey autoMinerTime = new NamespacedKey(plugin, "autoMinerTime");

            for (Player player : Bukkit.getOnlinePlayers()){

                // Read before the region check. Players outside the region never use this value.
                Integer storedTime = player.getPersistentDataContainer().get(autoMinerTime, PersistentDataType.INTEGER);

                if(isPlayerInRegion(player)){
                    String playerName = player.getName();
                    // A missing key gives 0, and the command is still sent with that amount.
                    int amount = plugin.getConfig().getInt("Amount");
                    PersistentDataContainer persistentDataContainer = player.getPersistentDataContainer();

                    if (persistentDataContainer.has(autoMinerTime, PersistentDataType.INTEGER)) {

                        // Only a positive counter pays out. For example, a stored 5 becomes 4 and
                        // brings one grant, while a stored 0 brings nothing, so this path never
                        // takes the counter below zero.
                        if(storedTime != null && storedTime > 0) {

                            player.getPersistentDataContainer().set(autoMinerTime, PersistentDataType.INTEGER, (storedTime-1));

                            ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
                            // Builds, for example, "tokens add <name> 10". It runs as the console,
                            // so no permission of the player is involved.
                            String command = "tokens add "+ playerName +" "+ amount;
                            Bukkit.dispatchCommand(console, command);

                        }

                    } else {
                        // Creates the counter so that a later chip redemption, which needs the key
                        // to already exist, can add time.
                        player.getPersistentDataContainer().set(autoMinerTime, PersistentDataType.INTEGER, 0);
                    }
                }
            }
        }
    }
}
