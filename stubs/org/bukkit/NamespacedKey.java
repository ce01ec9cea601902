// Stand-in for the Bukkit server API (the real one is not served here): a key in a plug-in's
// namespace. Two keys are equal when namespace and key are.
package org.bukkit;

import org.bukkit.plugin.Plugin;

public record NamespacedKey(String namespace, String key) {
    public NamespacedKey(Plugin plugin, String key) {
        this(plugin.getName(), key);
    }
}
