/*
 * Handles the chip command for players. An argument from 1 to 5 selects one of five shared chip
 * template items, and a sender holding autominer.givechip has that template added to their
 * inventory, followed by a confirmation message. A missing or unknown argument gets the usage
 * text. Senders that are not players get no reply at all. The method always returns true, so the
 * server never shows its own usage message for this command.
 */
package Commands;

import Items.ChipFive;
import Items.ChipFour;
import Items.ChipOne;
import Items.ChipThree;
import Items.ChipTwo;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetItem implements CommandExecutor {
    /**
     * Each valid branch follows the same pattern of a permission check, one item added and a
     * message. Only args[0] is looked at, and any further arguments are ignored.
     */
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) //Handles /chip, only for players.
    {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            // Only a call under the label "chip" is handled. Any other label for this command
            // returns true without a reply.
            if(alias.equalsIgnoreCase("chip")){

                if(args.length == 0) //If no arguments are entered by the player.
                {
                    sender.sendMessage("§eAutominer §6| §eUsage: /chip <1/2/3/4/5>!"); //output usage
                } else if (args[0].equalsIgnoreCase("1")) {
                    // Permission is checked only after a valid number is given, so a player
                    // without it who types a bad argument sees the usage text, not the denial.
                    if(sender.hasPermission("autominer.givechip")){
                        // Passes the shared static template. The chip listeners recognise a
                        // redeemed chip by comparing it with this same object, so items given here
                        // always match them.
                        player.getInventory().addItem(ChipOne.ChipOne);
                        sender.sendMessage("§eAutominer §6| §eYou have gotten 1x Autominer Chip One!");
                    } else {
                        sender.sendMessage("§eAutominer §6| §eYou do not have permission to use this command!");
                    }
                } else if (args[0].equalsIgnoreCase("2")) {
                    if(sender.hasPermission("autominer.givechip")){
                        player.getInventory().addItem(ChipTwo.ChipTwo);
                        sender.sendMessage("§eAutominer §6| §eYou have gotten 1x Autominer Chip Two!");
                    } else {
                        sender.sendMessage("§eAutominer §6| §eYou do not have permission to use this command!");
                    }

                } else if (args[0].equalsIgnoreCase("3")) {
                    if(sender.hasPermission("autominer.givechip")){
                        player.getInventory().addItem(ChipThree.ChipThree);
                        sender.sendMessage("§eAutominer §6| §eYou have gotten 1x Autominer Chip Three!");
                    } else {
                        sender.sendMessage("§eAutominer §6| §eYou do not have permission to use this command!");
                    }

                } else if (args[0].equalsIgnoreCase("4")) {
                    if(sender.hasPermission("autominer.givechip")){
                        player.getInventory().addItem(ChipFour.ChipFour);
                        sender.sendMessage("§eAutominer §6| §eYou have gotten 1x Autominer Chip Four!");
                    } else {
                        sender.sendMessage("§eAutominer §6| §eYou do not have permission to use this command!");
                    }

                } else if (args[0].equalsIgnoreCase("5")) {
                    if(sender.hasPermission("autominer.givechip")){
                        player.getInventory().addItem(ChipFive.ChipFive);
                        sender.sendMessage("§eAutominer §6| §eYou have gotten 1x Autominer Chip Five!");
                    } else {
                        sender.sendMessage("§eAutominer §6| §eYou do not have permission to use this command!");
                    }

                } else { //if the argument isn't 1 to 5 then tell player usage.
                    sender.sendMessage("§eAutominer §6| §eUsage: /chip <1/2/3/4/5>!");
                }
            }
        }

        // Also reached for non-player senders and other labels, which get no message.
        return true;
        }
}
