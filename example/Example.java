// The example start: does the server's part and no more. It starts the stand-in server in
// target/example-server, loads and enables the plug-in from its plugin.yml, lets one player go
// through each job, and disables the plug-in. What the player and the console see is printed.
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.plugin.Plugin;

public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("target/example-server"));
        Plugin plugin = server.getPluginManager().loadPlugin(Example.class.getClassLoader());
        server.getPluginManager().enablePlugin(plugin);
        Player player = server.addPlayer("Steve", true);

        player.performCommand("chip 1");
        System.out.println("Steve's held slot: " + player.getInventory().getItemInMainHand());
        // The first click only creates Steve's stored time at 0; the second redeems the chip.
        player.click(Action.RIGHT_CLICK_AIR);
        player.click(Action.RIGHT_CLICK_AIR);
        player.performCommand("autominer time");
        player.performCommand("autominer reload");

        // The region that config.yml names; Steve stands in it for three timer runs.
        WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(server.getWorld()))
                .addRegion(plugin.getConfig().getString("region-lowercase"), BlockVector3.at(10, 0, 10), BlockVector3.at(20, 255, 20));
        player.teleport(new Location(server.getWorld(), 15, 64, 15));
        server.tick(3 * plugin.getConfig().getLong("Delay"));
        player.performCommand("autominer time");

        server.getPluginManager().disablePlugin(plugin);
    }
}
