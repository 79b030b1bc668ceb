// Stand-in for Minecraft's ChunkGenerator (plain): answers surface heights and columns of a world's generated terrain.
package net.minecraft;

public class class_2794 {
    private final class_1937 world;

    public class_2794(class_1937 world) { this.world = world; }

    public int method_20402(int x, int z, class_2902.class_2903 heightmap, class_5539 view, class_7138 noise) {
        for (int y = 63; y >= world.method_31607(); y--) if (!world.generated(x, y, z).method_26215()) return y + 1;
        return world.method_31607();
    }

    public class_4966 method_26261(int x, int z, class_5539 view, class_7138 noise) { return new class_4966(world, x, z); }
}
