/*
 * Defines the thirty-minute autominer chip item and redeems it when a player right-clicks while
 * holding it in the main hand. The item is built once, when the class loads, and the listener
 * compares the held stack against that template. A valid redemption adds 1800 seconds to an
 * integer in the player's persistent data, stored under the key given to the constructor. It then
 * reports the new total, removes one chip and cancels the interaction. If the player has no stored
 * value yet, the first click only stores 0.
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

public class ChipThree implements Listener {
    /**
     * Names the integer entry in each player's persistent data that holds autominer time in
     * seconds.
     */
    private final NamespacedKey namespacedKey;

    public ChipThree(NamespacedKey namespacedKey){
        this.namespacedKey = namespacedKey;
    }

    /**
     * Shared template that both the redemption check (through isSimilar) and any code handing out
     * the chip rely on; its meta is filled in by the static block below.
     */
    public static ItemStack ChipThree = new ItemStack(Material.PRISMARINE_SHARD);
    static {
        ItemMeta ChipThreeItemMeta = ChipThree.getItemMeta();

        ArrayList<String> ChipThreeLore = new ArrayList<>();
        ChipThreeLore.add("§7Redeem this autominer chip to add");
        ChipThreeLore.add("§7the time to your autominer time");
        ChipThreeLore.add("");
        // Matches the 1800 seconds (30 × 60) added on redemption.
        ChipThreeLore.add("§b* Time: §r30min");
        ChipThreeLore.add("");
        ChipThreeLore.add("§7((§o§fRight Click §7to redeem chip!))");

        ChipThreeItemMeta.setDisplayName("§b§lAutominer Chip Three §7(Right Click)");
        ChipThreeItemMeta.setLore(ChipThreeLore);
        ChipThree.setItemMeta(ChipThreeItemMeta);
    }

    @EventHandler
    public void checkThree(PlayerInteractEvent e){
        Player p = e.getPlayer();

        PersistentDataContainer persistentDataContainer = p.getPersistentDataContainer();

        // The interact event can fire once for each hand, so requiring the main hand stops a
        // single click from being handled twice.
        if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getHand() == EquipmentSlot.HAND) {
            if (p.getInventory().getItemInMainHand().hasItemMeta()) {
                ItemMeta handMeta = p.getInventory().getItemInMainHand().getItemMeta();
                if (handMeta != null) {
                    // isSimilar compares type and meta but not amount, so a stack of several chips
                    // still matches.
                    if(handMeta.getDisplayName().equals("§b§lAutominer Chip Three §7(Right Click)") && p.getInventory().getItemInMainHand().isSimilar(ChipThree))   {
                        if (persistentDataContainer.has(namespacedKey, PersistentDataType.INTEGER)) {
                            Integer pTime = persistentDataContainer.get(namespacedKey, PersistentDataType.INTEGER);

                            // For example, a stored 600 becomes 2400 seconds.
                            persistentDataContainer.set(namespacedKey, PersistentDataType.INTEGER, pTime + 1800);

                            Integer cTime = persistentDataContainer.get(namespacedKey, PersistentDataType.INTEGER);

                            p.sendMessage("§eAutominer §6| §eYou have redeemed §7§o(1x) §r§6AutoMiner Chip Three");
                            p.sendMessage("§eAutominer §6| §eYour autominer time is now: " + cTime + " §eSeconds!");

                            // One chip is used up for each click: a single chip becomes air, and a
                            // larger stack shrinks by one.
                            if (p.getInventory().getItemInMainHand().getAmount() <= 1) {
                                p.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
                                // Cancelling keeps the click from also acting as a normal item or
                                // block interaction.
                                e.setCancelled(true);
                                e.getPlayer().playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10f, 1f);
                            } else {
                                p.getInventory().getItemInMainHand().setAmount(p.getInventory().getItemInMainHand().getAmount() - 1);
                                e.setCancelled(true);
                                e.getPlayer().playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10f, 1f);
                            }
                        } else {
                            // Without an existing entry, this click only creates it at 0, and the
                            // chip is neither consumed nor credited, so a second click is needed
                            // to redeem it.
                            persistentDataContainer.set(namespacedKey, PersistentDataType.INTEGER, 0);
                        }
                    }
                }
            }
        }
    }

}
