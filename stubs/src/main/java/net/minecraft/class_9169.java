// Stand-in for Minecraft's SpawnLocationTypes (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_9169 {
    /** On the ground: a solid block below, and room (no collision, no fluid) at the feet and head. */
    public static final class_9168 field_48745 = (world, pos, type) -> {
        class_2338 below = pos.method_10074();
        return !world.method_8320(below).method_26220(world, below).method_1110()
                && world.method_8320(pos).method_26220(world, pos).method_1110() && world.method_8320(pos).method_26227().method_15769()
                && world.method_8320(pos.method_10084()).method_26220(world, pos.method_10084()).method_1110();
    };

    private class_9169() {}
}
