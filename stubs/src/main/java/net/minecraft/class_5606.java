// Stand-in for Minecraft's ModelPartBuilder (plain; records the cuboids of one part).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_5606 {
    public record Cuboid(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float dilation) {}

    final List<Cuboid> cuboids = new ArrayList<>();
    private int u, v;

    public static class_5606 method_32108() { return new class_5606(); }
    public class_5606 method_32101(int u, int v) { this.u = u; this.v = v; return this; }
    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) { return method_32098(x, y, z, sizeX, sizeY, sizeZ, new class_5605(0)); }
    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        // Only one dilation radius is kept per cuboid, whereas Minecraft's Dilation can grow each
        // axis by its own amount.
        cuboids.add(new Cuboid(u, v, x, y, z, sizeX, sizeY, sizeZ, dilation.radius()));
        return this;
    }
}
