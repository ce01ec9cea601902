/*
 * Checks enabling and disabling. Enabling writes config.yml with the bundled settings, sets the
 * executors of both commands and loads the values. Disabling leaves the file's three settings as
 * they were.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import Commands.GetItem;
import Commands.getTime;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class StartTest extends PluginTest {
    @Test
    void enableSetsUpCommandsAndConfigAndDisableKeepsTheSettings() throws Exception {
        File config = new File(plugin.getDataFolder(), "config.yml");
        Map<String, Object> settings = Map.of("region-lowercase", "autominer", "Amount", 10, "Delay", 20);
        // Map equality ignores key order, so the YAML may list the keys in any order, but it must
        // hold no extra key and no other value.
        assertEquals(settings, new Yaml().load(new FileInputStream(config)));
        assertInstanceOf(getTime.class, plugin.getCommand("autominer").getExecutor());
        assertInstanceOf(GetItem.class, plugin.getCommand("chip").getExecutor());
        assertEquals("autominer", plugin.getConfig().getString("region-lowercase"));
        assertEquals(10, plugin.getConfig().getInt("Amount"));
        assertEquals(20, plugin.getConfig().getLong("Delay"));

        server.getPluginManager().disablePlugin(plugin);

        assertEquals(settings, new Yaml().load(new FileInputStream(config)));
    }
}
