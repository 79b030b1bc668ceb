// Stand-in for Minecraft's ModelPartBuilder (plain name; records the cuboids of one part).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class ModelPartBuilder {
    public record Cuboid(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float dilation) {}

    final List<Cuboid> cuboids = new ArrayList<>();
    private int u, v;

    public static ModelPartBuilder create() { return new ModelPartBuilder(); }
    public ModelPartBuilder uv(int u, int v) { this.u = u; this.v = v; return this; }
    public ModelPartBuilder cuboid(float x, float y, float z, float sizeX, float sizeY, float sizeZ) { return cuboid(x, y, z, sizeX, sizeY, sizeZ, Dilation.NONE); }
    public ModelPartBuilder cuboid(float x, float y, float z, float sizeX, float sizeY, float sizeZ, Dilation dilation) {
        cuboids.add(new Cuboid(u, v, x, y, z, sizeX, sizeY, sizeZ, dilation.radius()));
        return this;
    }
}
