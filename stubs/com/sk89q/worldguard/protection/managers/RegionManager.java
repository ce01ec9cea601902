// Stand-in for the WorldGuard API (the real one is not served here): the cuboid regions of one world.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldedit.math.BlockVector3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegionManager {
    private final Map<String, BlockVector3[]> regions = new LinkedHashMap<>();

    /** Adds the region of that ID: the blocks between two corner blocks, both included. */
    public void addRegion(String id, BlockVector3 corner, BlockVector3 oppositeCorner) {
        regions.put(id, new BlockVector3[] {corner, oppositeCorner});
    }

    /** The IDs of the regions that hold the block. */
    public List<String> getApplicableRegionsIDs(BlockVector3 block) {
        List<String> ids = new ArrayList<>();
        regions.forEach((id, corners) -> {
            if (between(block.x(), corners[0].x(), corners[1].x()) && between(block.y(), corners[0].y(), corners[1].y())
                    && between(block.z(), corners[0].z(), corners[1].z())) {
                ids.add(id);
            }
        });
        return ids;
    }

    private static boolean between(int value, int corner, int oppositeCorner) {
        return Math.min(corner, oppositeCorner) <= value && value <= Math.max(corner, oppositeCorner);
    }
}
