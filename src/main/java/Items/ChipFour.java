/*
 * Defines the 45-minute autominer chip and redeems it on a main-hand right click. The static
 * template is built once in the static block and is also what the chip command gives out. When the
 * held item is similar to the template and the player already has a stored counter, the listener
 * adds 2700 to it, shows the new total, uses up one chip and cancels the event. Without a stored
 * counter, it only sets the counter to 0 and leaves the chip in hand.
 */
package Items;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class ChipFour implements Listener {

    /**
     * Key of the same counter that the AutoMiner task lowers by one on each run.
     */
    private final NamespacedKey namespacedKey;

    public ChipFour(NamespacedKey namespacedKey) {
        this.namespacedKey = namespacedKey;
    }
    /**
     * Template compared by isSimilar, which checks material and meta but not stack amount.
     */
    public static ItemStack ChipFour = new ItemStack(Material.PRISMARINE_SHARD);
    static{

        ItemMeta chipFourItemMeta = ChipFour.getItemMeta();
        ArrayList<String> ChipFourLore = new ArrayList<String>();
        ChipFourLore.add("§7Redeem this autominer chip to add");
        ChipFourLore.add("§7the time to your autominer time");
        ChipFourLore.add("");
        // 45min matches the 2700 seconds added on redemption. The two are not linked in code.
        ChipFourLore.add("§b* Time: §r45min");
        ChipFourLore.add("");
        ChipFourLore.add("§7((§o§fRight Click §7to redeem chip!))");

        // Name and lore form the meta that identifies this chip, so it is told apart from the
        // other shard chips only by this text.
        chipFourItemMeta.setDisplayName("§b§lAutominer Chip Four §7(Right Click)");
        chipFourItemMeta.setLore(ChipFourLore);
        ChipFour.setItemMeta(chipFourItemMeta);


    }
    @EventHandler
    public void checkFour(PlayerInteractEvent event){
        Player p = event.getPlayer();
        PersistentDataContainer persistentDataContainer = p.getPersistentDataContainer();

        // All five chip listeners receive every interaction, once for each hand. Only the main
        // hand's right click is handled, and only by the one whose template matches the held item.
        if ((event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) && event.getHand() == EquipmentSlot.HAND) {
            ItemStack chipInHand = p.getInventory().getItemInMainHand();

            // Held items without meta cannot be chips, so they are skipped.
            if (p.getInventory().getItemInMainHand().hasItemMeta()) {
                ItemMeta handMeta = p.getInventory().getItemInMainHand().getItemMeta();
                if (handMeta != null) {
                    if(chipInHand.isSimilar(ChipFour)){

                        // A player without a counter takes the else branch. The first click sets
                        // the counter up, and only the second click redeems.
                        if (persistentDataContainer.has(namespacedKey, PersistentDataType.INTEGER)) {
                            Integer pTime = persistentDataContainer.get(namespacedKey, PersistentDataType.INTEGER);
                            // Adds 45 × 60 seconds. For example, 0 becomes 2700.
                            persistentDataContainer.set(namespacedKey, PersistentDataType.INTEGER, (pTime+2700));
                            // Taken from the container again, so the message reports the value
                            // actually stored.
                            Integer cTime = persistentDataContainer.get(namespacedKey, PersistentDataType.INTEGER);

                            p.sendMessage("§eAutominer §6| §eYou have redeemed §7§o(1x) §r§6AutoMiner Chip Four");
                            p.sendMessage("§eAutominer §6| §eYour autominer time is now: "+cTime+ " §eSeconds!");

                            // At an amount of 1 or less the slot is cleared to air. Otherwise the
                            // stack is reduced by one.
                            if (p.getInventory().getItemInMainHand().getAmount() <= 1) {
                                p.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
                                event.getPlayer().playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10f, 1);
                                // Cancelled so the right click is not processed further as an
                                // ordinary interaction.
                                event.setCancelled(true);
                            }
                            else {
                                p.getInventory().getItemInMainHand().setAmount(p.getInventory().getItemInMainHand().getAmount() - 1);
                                event.setCancelled(true);
                                event.getPlayer().playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10f, 1);
                            }


                        } else {
                            // Sets up an empty counter without consuming the chip or telling the
                            // player.
                            persistentDataContainer.set(namespacedKey, PersistentDataType.INTEGER, 0);
                        }

                    }
                }
            }
        }
    }
}
