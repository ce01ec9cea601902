// Stand-in for the WorldGuard API (the real one is not served here): each world's region manager.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.world.World;
import com.sk89q.worldguard.protection.managers.RegionManager;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;

public class RegionContainer {
    private final Map<World, RegionManager> managers = new HashMap<>();

    /** The server's world gets its manager on first use; a world the server does not hold has none. */
    public RegionManager get(World world) {
        if (world.bukkitWorld() != Bukkit.getServer().getWorld()) {
            return null;
        }
        return managers.computeIfAbsent(world, w -> new RegionManager());
    }
}
