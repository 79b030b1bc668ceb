// Stand-in for Minecraft's VerticalBlockSample (plain): one generated column.
package net.minecraft;

public class class_4966 {
    private final class_1937 world;
    private final int x, z;

    public class_4966(class_1937 world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public class_2680 method_32892(int y) { return world.generated(x, y, z); }
}
