// Stand-in for Minecraft's Box (plain; only what dev.evnenor uses).
package net.minecraft;

/** An axis-aligned box; min corner inclusive, max corner exclusive for contains. */
public class class_238 {
    public final double minX, minY, minZ, maxX, field_1325, maxZ;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2); field_1325 = Math.max(y1, y2); maxZ = Math.max(z1, z2);
    }
    public class_238(class_2338 pos) {
        this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
    }

    public double maxY() { return field_1325; }

    public class_238 method_1009(double dx, double dy, double dz) {
        return new class_238(minX - dx, minY - dy, minZ - dz, maxX + dx, field_1325 + dy, maxZ + dz);
    }
    public class_238 method_1014(double d) { return method_1009(d, d, d); }
    public class_238 offset(double dx, double dy, double dz) {
        return new class_238(minX + dx, minY + dy, minZ + dz, maxX + dx, field_1325 + dy, maxZ + dz);
    }

    public boolean intersects(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.field_1325 && field_1325 > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }
    public boolean contains(double x, double y, double z) {
        return x >= minX && x < maxX && y >= minY && y < field_1325 && z >= minZ && z < maxZ;
    }

    /**
     * Compares the six bounds with ==, so 0.0 and -0.0 count as equal and a box with a NaN bound
     * never equals itself, unlike Minecraft's Box, which compares each bound with Double.compare.
     */
    @Override public boolean equals(Object o) {
        return o instanceof class_238 b && b.minX == minX && b.minY == minY && b.minZ == minZ && b.maxX == maxX && b.field_1325 == field_1325 && b.maxZ == maxZ;
    }
    @Override public int hashCode() { return java.util.Objects.hash(minX, minY, minZ, maxX, field_1325, maxZ); }
    @Override public String toString() { return "Box[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + field_1325 + ", " + maxZ + "]"; }
}
