// Stand-in for Minecraft's Random (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);
    long method_43055();
    float method_43057();
    double nextDouble();
    boolean nextBoolean();
    void setSeed(long seed);

    /** A seeded random whose sequence depends on the seed alone. */
    static class_5819 method_43049(long seed) { return new class_2919(seed); }
}
