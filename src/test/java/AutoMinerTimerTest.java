import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.managers.RegionManager;

import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The region of config.yml's region-lowercase ("autominer") spans x and z 10 to 20. */
class AutoMinerTimerTest extends PluginTest {
    RegionManager regions;

    @BeforeEach
    void addRegion() {
        regions = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(server.getWorld()));
        // Added to the server world's manager before each test so the timer can find "autominer"
        // there; both corner blocks count as inside.
        regions.addRegion("autominer", BlockVector3.at(10, 0, 10), BlockVector3.at(20, 255, 20));
    }

    @Test
    void playerInTheRegionIsPaidEveryDelayUntilTheTimeIsSpent() {
        String payment = "CONSOLE issued server command: /tokens add Steve 10";
        setTime(player, 3);
        player.teleport(new Location(server.getWorld(), 15.5, 64, 15.5));

        // With Delay 20, twenty ticks give one run: one payment of 10 and time from 3 to 2. Sixty
        // more ticks give three runs, but only two pay, because time reaches 0 after the second
        // and a player at 0 is not paid.
        server.tick(20);
        assertEquals(List.of(payment), log);
        assertEquals(2, time(player));

        server.tick(60);
        assertEquals(Collections.nCopies(3, payment), log);
        assertEquals(0, time(player));
    }

    @Test
    void onlyPlayersInTheRegionWithTimeArePaid() {
        regions.addRegion("other", BlockVector3.at(30, 0, 30), BlockVector3.at(40, 255, 40));
        Player inOtherRegion = server.addPlayer("Alex", false);
        inOtherRegion.teleport(new Location(server.getWorld(), 35, 64, 35));
        Player withoutTime = server.addPlayer("Sam", false);
        withoutTime.teleport(new Location(server.getWorld(), 15, 64, 15));
        setTime(player, 5);
        setTime(inOtherRegion, 5);

        server.tick(20);

        assertEquals(List.of(), log);
        assertEquals(5, time(player));
        assertEquals(5, time(inOtherRegion));
        // Sam had no stored time before the run; the test expects 0 stored afterwards and no
        // payment.
        assertEquals(0, time(withoutTime));
    }

    @Test
    void aPlayerInAWorldWithoutRegionsDoesNotStopTheOthersBeingPaid() {
        // A fresh World is not the server's world, so the region container returns null for it.
        // The test expects Steve skipped there while Alex, later in the player list, is still
        // paid.
        player.teleport(new Location(new World(), 15, 64, 15));
        setTime(player, 5);
        Player inRegion = server.addPlayer("Alex", false);
        inRegion.teleport(new Location(server.getWorld(), 15, 64, 15));
        setTime(inRegion, 5);

        server.tick(20);

        assertEquals(List.of("CONSOLE issued server command: /tokens add Alex 10"), log);
        assertEquals(5, time(player));
        assertEquals(4, time(inRegion));
    }
}
