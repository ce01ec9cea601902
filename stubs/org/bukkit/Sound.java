// Stand-in for the Bukkit server API (the real one is not served here): the sounds the plug-in names.
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_LEVELUP
}
