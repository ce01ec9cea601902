// Stand-in for the Bukkit server API (the real one is not served here): a loaded plug-in.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
    String getName();

    FileConfiguration getConfig();

    void reloadConfig();

    void onEnable();

    void onDisable();
}
