// Stand-in for Minecraft's LookControl (plain; only what dev.evnenor uses): turns the head toward the point looked at.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;
    private class_243 lookAt;

    public class_1333(class_1308 mob) { this.mob = mob; }

    /**
     * Ignores both limits: tick turns at once, while the game turns at most these steps per tick.
     */
    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) { lookAt = new class_243(x, y, z); }
    public void lookAt(class_1297 entity) { method_6230(entity.method_23317(), entity.method_23318() + entity.method_17682() * 0.85, entity.method_23321(), 10, 10); }

    public void tick() {
        if (lookAt == null) return;
        double dx = lookAt.field_1352 - mob.method_23317(), dz = lookAt.field_1350 - mob.method_23321();
        double dy = lookAt.field_1351 - (mob.method_23318() + mob.method_17682() * 0.85);
        mob.setHeadYaw((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        mob.setPitch((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
        lookAt = null;
    }
}
