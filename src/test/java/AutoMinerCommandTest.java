import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class AutoMinerCommandTest extends PluginTest {
    /**
     * Changes only the file on disk, so plugin.getConfig() keeps Amount 10 until a reload reads
     * the file again. The replace finds its text because the saved config.yml holds "Amount: 10"
     * in block style.
     */
    void changeAmountOnDiskTo25() throws IOException {
        Path config = plugin.getDataFolder().toPath().resolve("config.yml");
        Files.writeString(config, Files.readString(config).replace("Amount: 10", "Amount: 25"));
    }

    @Test
    void timeTellsTheStoredTime() {
        setTime(player, 1800);

        player.performCommand("autominer time");

        assertEquals(List.of("§eAutominer §6| §ePlayer's autominer time is: 1800"), player.getMessages());
    }

    @Test
    void reloadReadsTheConfigAgain() throws IOException {
        changeAmountOnDiskTo25();

        player.performCommand("autominer reload");

        assertEquals(25, plugin.getConfig().getInt("Amount"));
        assertEquals(List.of("§eAutominer §6| §eYou have reloaded the config!"), player.getMessages());
    }

    @Test
    void autominerWithoutAValidSubcommandOrPermissionChangesNothing() throws IOException {
        String usage = "§eAutominer §6| §eUsage: /autominer <time/reload>!";
        String noPermission = "§eAutominer §6| §eYou do not have permission to use this command!";
        Player guest = server.addPlayer("Alex", false);
        changeAmountOnDiskTo25();

        player.performCommand("autominer");
        player.performCommand("autominer foo");
        guest.performCommand("autominer time");
        guest.performCommand("autominer reload");

        assertEquals(List.of(usage, usage), player.getMessages());
        assertEquals(List.of(noPermission, noPermission), guest.getMessages());
        // Still 10 although the file now says 25, so neither the usage replies nor the refused
        // reload read the file.
        assertEquals(10, plugin.getConfig().getInt("Amount"));
    }
}
