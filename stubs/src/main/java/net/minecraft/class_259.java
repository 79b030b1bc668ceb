// Stand-in for Minecraft's VoxelShapes (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    private class_259() {}

    public static class_265 empty() { return EMPTY; }
    public static class_265 fullCube() { return FULL; }

    /** A box in block units; one with no volume is the empty shape. */
    public static class_265 cuboid(double x1, double y1, double z1, double x2, double y2, double z2) {
        class_238 b = new class_238(x1, y1, z1, x2, y2, z2);
        return b.maxX - b.minX < 1e-7 || b.field_1325 - b.minY < 1e-7 || b.maxZ - b.minZ < 1e-7 ? EMPTY : new class_265(List.of(b));
    }

    public static class_265 method_1084(class_265 a, class_265 b) { return method_17786(a, b); }

    public static class_265 method_17786(class_265 first, class_265... others) {
        List<class_238> all = new ArrayList<>(first.getBoxes());
        for (class_265 s : others) all.addAll(s.getBoxes());
        return new class_265(all);
    }
}
