// Stand-in for Minecraft's Vec3d (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_243 implements class_2374 {
    public static final class_243 ZERO = new class_243(0, 0, 0);
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    public double x() { return field_1352; }
    public double y() { return field_1351; }
    public double z() { return field_1350; }

    public double method_1025(class_243 o) {
        double dx = o.field_1352 - field_1352, dy = o.field_1351 - field_1351, dz = o.field_1350 - field_1350;
        return dx * dx + dy * dy + dz * dz;
    }
    public class_243 method_1031(double dx, double dy, double dz) { return new class_243(field_1352 + dx, field_1351 + dy, field_1350 + dz); }
    public class_243 add(class_243 o) { return method_1031(o.field_1352, o.field_1351, o.field_1350); }
    public class_243 subtract(class_243 o) { return method_1031(-o.field_1352, -o.field_1351, -o.field_1350); }
    public class_243 multiply(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
    public double length() { return Math.sqrt(method_1025(ZERO)); }

    public static class_243 method_24953(class_2382 v) { return new class_243(v.method_10263() + 0.5, v.method_10264() + 0.5, v.method_10260() + 0.5); }
    public static class_243 method_24955(class_2382 v) { return new class_243(v.method_10263() + 0.5, v.method_10264(), v.method_10260() + 0.5); }

    @Override public boolean equals(Object o) {
        return o instanceof class_243 v && Double.compare(v.field_1352, field_1352) == 0 && Double.compare(v.field_1351, field_1351) == 0 && Double.compare(v.field_1350, field_1350) == 0;
    }
    @Override public int hashCode() { return java.util.Objects.hash(field_1352, field_1351, field_1350); }
    @Override public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
