// Stand-in for Minecraft's ChunkRandom (plain; only what dev.evnenor uses).
package net.minecraft;

/** A seedable random backed by java.util.Random (the same 48-bit generator the game's seeded random uses). */
public class class_2919 implements class_5819 {
    private final java.util.Random random;

    public class_2919(long seed) { random = new java.util.Random(seed); }

    public int method_43048(int bound) { return random.nextInt(bound); }
    public long method_43055() { return random.nextLong(); }
    public float method_43057() { return random.nextFloat(); }
    public double nextDouble() { return random.nextDouble(); }
    public boolean nextBoolean() { return random.nextBoolean(); }
    public void setSeed(long seed) { random.setSeed(seed); }
}
