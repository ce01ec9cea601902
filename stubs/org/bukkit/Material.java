// Stand-in for the Bukkit server API (the real one is not served here): the materials the plug-in names.
package org.bukkit;

public enum Material {
    AIR,
    PRISMARINE_SHARD
}
