// Stand-in for Minecraft's AbstractSkeletonEntity (plain; only what dev.evnenor uses): shoots arrows made by createArrowProjectile.
package net.minecraft;

public abstract class class_1547 extends class_1588 {
    protected class_1547(class_1299<? extends class_1547> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26905() {
        return class_1308.method_26828().method_26868(class_5134.field_23719, 0.25);
    }

    /** The bow attack: draws for 20 ticks at a target within 15 blocks, shoots, then waits 40 ticks, as on normal difficulty. */
    @Override protected void method_5959() {
        field_6185.method_6277(4, new class_1352() {
            private int drawn, cooldown;
            @Override public boolean method_6264() { return method_5968() != null && method_5968().method_5805() && method_5858(method_5968()) <= 225; }
            @Override public void method_6268() {
                method_5988().lookAt(method_5968());
                if (cooldown > 0) cooldown--;
                else if (++drawn >= 20) { shootAt(method_5968()); drawn = 0; cooldown = 40; }
            }
        });
        targetPlayers();
    }

    protected class_1665 method_6996(class_1799 arrow, float damageModifier, class_1799 shotFrom) {
        class_1667 projectile = new class_1667(method_37908(), this);
        return projectile;
    }

    /** Shoots one arrow at the target, as the bow attack does. */
    public class_1665 shootAt(class_1309 target) {
        class_1665 arrow = method_6996(new class_1799(class_1802.AIR), 1.0F, class_1799.field_8037);
        class_243 direction = target.method_19538().subtract(method_19538());
        arrow.method_18799(direction.multiply(1.6 / Math.max(1e-3, direction.length())));
        method_5783(class_3417.field_14633, 1.0F, 1.0F);
        method_37908().method_8649(arrow);
        return arrow;
    }

    protected class_3414 method_6998() { return null; }

    @Override protected void method_5712(class_2338 pos, class_2680 state) { method_5783(method_6998(), 0.15F, 1.0F); }
}
