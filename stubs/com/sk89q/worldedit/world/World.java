// Stand-in for the WorldEdit API (the real one is not served here): a WorldEdit world, adapted from a Bukkit world.
package com.sk89q.worldedit.world;

public record World(org.bukkit.World bukkitWorld) {
}
