package Commands;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;

/**
 * Handles /autominer time and /autominer reload for players. Other senders get no reply.
 */
public class getTime implements CommandExecutor {
    private final NamespacedKey namespacedKey; //key of the stored autominer time

    public getTime(NamespacedKey namespacedKey){
        this.namespacedKey = namespacedKey;
    }

    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) //Handles /autominer, only for players.
    {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            PersistentDataContainer persistentDataContainer = player.getPersistentDataContainer(); //Refrencing Persistent Data Container
            // Read before the subcommand is checked. It is null if the key was never set, and the
            // message then shows "null".
            Integer cTime = persistentDataContainer.get(namespacedKey, PersistentDataType.INTEGER);
            Plugin plugin = Bukkit.getPluginManager().getPlugin("AutoMiner"); //Init Plugin

            // Only the "autominer" label is handled. Every path returns true, so Bukkit never
            // prints the command's own usage text.
            if(alias.equalsIgnoreCase("autominer")){

                if(args.length == 0) //If no arguments are entered by the player.
                {
                    sender.sendMessage("§eAutominer §6| §eUsage: /autominer <time/reload>!"); //output usage
                } else if (args[0].equalsIgnoreCase("time")) { ///autominer time
                    if(sender.hasPermission("autominer.checktime")){
                        // Shows the raw stored count. Chips raise it in seconds, and the timer
                        // lowers it by one per run.
                        sender.sendMessage("§eAutominer §6| §ePlayer's autominer time is: "+ cTime); //get time for autominer time.
                        return true; //return true incase exucuted successfully.
                    } else {
                        sender.sendMessage("§eAutominer §6| §eYou do not have permission to use this command!"); //sender has no permission message
                    }
                } else if (args[0].equalsIgnoreCase("reload")) { //reload config
                    // Amount is re-read on every timer run, so it follows a reload. The region
                    // name and Delay were read once and keep their old values.
                    if(sender.hasPermission("autominer.reload")){
                        if (plugin != null) {
                            plugin.reloadConfig();
                        }
                        sender.sendMessage("§eAutominer §6| §eYou have reloaded the config!");
                        return true;

                    } else {
                        sender.sendMessage("§eAutominer §6| §eYou do not have permission to use this command!");

                    }

                } else { //if arguments arent /autominer reload or /autominer time then tell player usage.
                    sender.sendMessage("§eAutominer §6| §eUsage: /autominer <time/reload>!");
                }
            }
        }

        return true;
    }
}
