// Stand-in for Minecraft's VoxelShape (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.List;

/** A shape as a list of boxes in block units (0..1 for a full block). */
public class class_265 {
    private final List<class_238> boxes;

    public class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }

    public List<class_238> getBoxes() { return boxes; }

    public boolean method_1110() { return boxes.isEmpty(); }

    /** The box around all parts; an empty shape has none. */
    public class_238 method_1107() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape");
        double x0 = 1e9, y0 = 1e9, z0 = 1e9, x1 = -1e9, y1 = -1e9, z1 = -1e9;
        for (class_238 b : boxes) {
            x0 = Math.min(x0, b.minX); y0 = Math.min(y0, b.minY); z0 = Math.min(z0, b.minZ);
            x1 = Math.max(x1, b.maxX); y1 = Math.max(y1, b.field_1325); z1 = Math.max(z1, b.maxZ);
        }
        return new class_238(x0, y0, z0, x1, y1, z1);
    }

    @Override public String toString() { return "VoxelShape" + boxes; }
}
