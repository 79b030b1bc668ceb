// Stand-in for Minecraft's BlockHitResult (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_3965 {
    private final class_243 pos;
    private final class_2350 side;
    private final class_2338 blockPos;
    /**
     * Stored but never readable here, unlike Minecraft's isInsideBlock getter.
     */
    private final boolean insideBlock;

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this.pos = pos; this.side = side; this.blockPos = blockPos; this.insideBlock = insideBlock;
    }

    public class_243 getPos() { return pos; }
    public class_2350 getSide() { return side; }
    public class_2338 getBlockPos() { return blockPos; }
}
