// Stand-in for Minecraft's MobVisibilityCache (plain): sight is a free line of blocks between the eyes.
package net.minecraft;

public class class_1413 {
    private final class_1308 mob;

    public class_1413(class_1308 mob) { this.mob = mob; }

    /**
     * Rechecks on every call, sampling each half block; Minecraft caches the result per tick and
     * raycasts.
     */
    public boolean method_6369(class_1297 other) {
        class_243 from = mob.method_19538().add(new class_243(0, mob.method_17682() * 0.85, 0));
        class_243 to = other.method_19538().add(new class_243(0, other.method_17682() * 0.85, 0));
        int steps = (int) Math.ceil(from.subtract(to).length() * 2);
        for (int i = 1; i < steps; i++) {
            class_243 p = from.add(to.subtract(from).multiply((double) i / steps));
            class_2338 pos = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            if (!mob.method_37908().method_8320(pos).method_26220(mob.method_37908(), pos).method_1110()) return false;
        }
        return true;
    }
}
