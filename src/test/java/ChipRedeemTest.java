import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Items.ChipOne;

import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class ChipRedeemTest extends PluginTest {
    PlayerInteractEvent click(Action action) throws Exception {
        PlayerInteractEvent event = new PlayerInteractEvent(player, action);
        server.getPluginManager().callEvent(event);
        return event;
    }

    @Test
    void rightClickSpendsTheHeldChipForItsTime() throws Exception {
        setTime(player, 50);
        int[] seconds = {600, 1200, 1800, 2700, 3600};
        int expected = 50;
        for (int number = 1; number <= 5; number++) {
            player.performCommand("chip " + number);

            assertTrue(click(Action.RIGHT_CLICK_AIR).isCancelled());

            expected += seconds[number - 1];
            assertEquals(expected, time(player));
            assertEquals("§eAutominer §6| §eYour autominer time is now: " + expected + " §eSeconds!",
                    player.getMessages().get(player.getMessages().size() - 1));
            assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
        }
    }

    @Test
    void firstClickOnlyCreatesTheTimeAStackCountsDownAndOtherClicksDoNothing() throws Exception {
        player.performCommand("chip 1");
        player.performCommand("chip 1");

        click(Action.RIGHT_CLICK_BLOCK);
        assertEquals(0, time(player));
        assertEquals(2, player.getInventory().getItemInMainHand().getAmount());

        click(Action.LEFT_CLICK_AIR);
        click(Action.LEFT_CLICK_BLOCK);
        assertFalse(click(Action.RIGHT_CLICK_BLOCK).isCancelled());
        assertEquals(600, time(player));
        assertEquals(1, player.getInventory().getItemInMainHand().getAmount());

        ItemStack renamed = new ItemStack(Material.PRISMARINE_SHARD);
        ItemMeta meta = ChipOne.ChipOne.getItemMeta();
        meta.setDisplayName("Chip One");
        renamed.setItemMeta(meta);
        player.getInventory().setItemInMainHand(renamed);
        click(Action.RIGHT_CLICK_AIR);
        player.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
        click(Action.RIGHT_CLICK_AIR);

        assertEquals(600, time(player));
        assertEquals(4, player.getMessages().size());
    }
}
