// Stand-in for the Bukkit server API (the real one is not served here): the base of a plug-in's main
// class. Its name and commands come from the plugin.yml beside the class, its settings from
// config.yml in its data folder, with the bundled config.yml as defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final Map<String, Object> description = FileConfiguration.read(getResource("plugin.yml"));
    private final String name = (String) description.get("name");
    private final Server server = Bukkit.getServer();
    private final File dataFolder = new File(server.getPluginsFolder(), name);
    private final File configFile = new File(dataFolder, "config.yml");
    private final Logger logger = Server.createLogger(name);
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    protected JavaPlugin() {
        ((Map<?, ?>) description.get("commands")).keySet().forEach(label -> commands.put((String) label, new Command()));
    }

    private InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    @Override
    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Command getCommand(String label) {
        return commands.get(label);
    }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    @Override
    public void reloadConfig() {
        config = new FileConfiguration(FileConfiguration.read(getResource("config.yml")));
        config.load(configFile);
    }

    /** Copies the bundled config.yml to the data folder when no file is there yet. */
    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            dataFolder.mkdirs();
            try (InputStream in = getResource("config.yml")) {
                Files.copy(in, configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void saveConfig() {
        dataFolder.mkdirs();
        getConfig().save(configFile);
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
