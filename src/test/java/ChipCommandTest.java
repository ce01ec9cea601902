/*
 * Checks the /chip command. An op who names a chip from 1 to 5 gets one copy of that chip's item
 * template and a message naming it. A missing or out-of-range number, a player who is not an op,
 * or the console gets no item.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Items.ChipFive;
import Items.ChipFour;
import Items.ChipOne;
import Items.ChipThree;
import Items.ChipTwo;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ChipCommandTest extends PluginTest {
    @Test
    void chipGivesOneCopyOfTheChosenChip() {
        ItemStack[] templates = {ChipOne.ChipOne, ChipTwo.ChipTwo, ChipThree.ChipThree, ChipFour.ChipFour, ChipFive.ChipFive};
        String[] names = {"One", "Two", "Three", "Four", "Five"};
        for (int number = 1; number <= 5; number++) {
            player.performCommand("chip " + number);

            // The inventory starts empty and each command adds one chip, so the test expects chip
            // n in slot n - 1.
            ItemStack given = player.getInventory().getItem(number - 1);
            assertTrue(given.isSimilar(templates[number - 1]));
            // A similar item but not the template object itself; if the template were given out,
            // changes to the player's stack would change the template too.
            assertNotSame(templates[number - 1], given);
            assertEquals(1, given.getAmount());
            assertEquals("§eAutominer §6| §eYou have gotten 1x Autominer Chip " + names[number - 1] + "!", player.getMessages().get(number - 1));
        }
    }

    @Test
    void chipWithoutAValidNumberOrPermissionGivesNothing() {
        String usage = "§eAutominer §6| §eUsage: /chip <1/2/3/4/5>!";
        Player guest = server.addPlayer("Alex", false);

        player.performCommand("chip");
        player.performCommand("chip 6");
        guest.performCommand("chip 1");
        // The console is an op here, yet the test expects it to get no item and no message at all.
        Bukkit.dispatchCommand(server.getConsoleSender(), "chip 1");

        assertEquals(List.of(usage, usage), player.getMessages());
        assertEquals(Material.AIR, player.getInventory().getItem(0).getType());
        assertEquals(List.of("§eAutominer §6| §eYou do not have permission to use this command!"), guest.getMessages());
        assertEquals(Material.AIR, guest.getInventory().getItem(0).getType());
        assertEquals(List.of(), server.getConsoleSender().getMessages());
    }
}
