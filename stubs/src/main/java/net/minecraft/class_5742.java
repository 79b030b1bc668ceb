// Stand-in for Minecraft's BiomeCoords (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_5742 {
    private class_5742() {}

    /** A biome cell is 4 blocks wide. */
    public static int method_33100(int block) { return block >> 2; }
}
