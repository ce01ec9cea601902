// Stand-in for the WorldEdit API (the real one is not served here): the position of a block.
package com.sk89q.worldedit.math;

public record BlockVector3(int x, int y, int z) {
    /** The block that holds the point. */
    public static BlockVector3 at(double x, double y, double z) {
        return new BlockVector3((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
