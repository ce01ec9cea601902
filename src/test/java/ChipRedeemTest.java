/*
 * Checks redeeming a chip by right click. A chip in the main hand and a right click on air or a
 * block cancel the event, use up one chip and add its seconds to the stored time. A player with no
 * stored time only gets it created at 0 on the first click. Left clicks, a renamed look-alike and
 * an empty hand change nothing.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Items.ChipOne;

import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class ChipRedeemTest extends PluginTest {
    @Test
    void rightClickSpendsOneHeldChipForItsTime() throws Exception {
        // Setting the time first lets the first click redeem at once. Starting from 50 shows that
        // the seconds are added to the time, not set as it.
        setTime(player, 50);
        int[] seconds = {600, 1200, 1800, 2700, 3600};
        int expected = 50;
        for (int number = 1; number <= 5; number++) {
            player.performCommand("chip " + number);
            // Two copies, so the first click leaves one in hand and the second empties the hand.
            player.performCommand("chip " + number);

            assertTrue(player.click(Action.RIGHT_CLICK_BLOCK).isCancelled());
            // For chip 1: 50 + 600 = 650 after the first click, then 1250 after the second. Chip 2
            // then starts from 1250.
            expected += seconds[number - 1];
            assertEquals(expected, time(player));
            assertEquals(1, player.getInventory().getItemInMainHand().getAmount());

            assertTrue(player.click(Action.RIGHT_CLICK_AIR).isCancelled());
            expected += seconds[number - 1];
            assertEquals(expected, time(player));
            assertEquals("§eAutominer §6| §eYour autominer time is now: " + expected + " §eSeconds!",
                    player.getMessages().get(player.getMessages().size() - 1));
            assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
        }
    }

    @Test
    void firstClickOnlyCreatesTheTimeAndOtherClicksDoNothing() throws Exception {
        player.performCommand("chip 1");

        assertFalse(player.click(Action.RIGHT_CLICK_BLOCK).isCancelled());
        assertEquals(0, time(player));
        assertEquals(1, player.getInventory().getItemInMainHand().getAmount());

        player.click(Action.LEFT_CLICK_AIR);
        player.click(Action.LEFT_CLICK_BLOCK);
        ItemStack renamed = new ItemStack(Material.PRISMARINE_SHARD);
        // Same meta as chip one except the display name, so only the name tells it from a real
        // chip.
        ItemMeta meta = ChipOne.ChipOne.getItemMeta();
        meta.setDisplayName("Chip One");
        renamed.setItemMeta(meta);
        player.getInventory().setItemInMainHand(renamed);
        player.click(Action.RIGHT_CLICK_AIR);
        player.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
        player.click(Action.RIGHT_CLICK_AIR);

        assertEquals(0, time(player));
        // The single message is the one from /chip; none of the clicks sent any.
        assertEquals(1, player.getMessages().size());
    }
}
