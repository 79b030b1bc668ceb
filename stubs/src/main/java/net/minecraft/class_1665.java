// Stand-in for Minecraft's PersistentProjectileEntity (plain; only what dev.evnenor uses): flies with gravity and hurts the first living entity it hits.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    private final class_1297 owner;

    protected class_1665(class_1299<?> type, class_1937 world, class_1297 owner) {
        super(type, world);
        this.owner = owner;
        if (owner != null) setPosition(owner.method_23317(), owner.method_23318() + owner.method_17682() * 0.85, owner.method_23321());
    }

    public class_1297 getOwner() { return owner; }

    protected void onHit(class_1309 target) {}

    @Override public void tick() {
        super.tick();
        class_243 v = method_18798();
        class_243 next = method_19538().add(v);
        for (class_1309 living : method_37908().method_8390(class_1309.class, method_5829().offset(v.field_1352, v.field_1351, v.field_1350).method_1014(0.3), e -> e != owner && e.method_5805())) {
            // Fixed 2 damage; Minecraft scales arrow damage by speed.
            if (living.method_5643(new class_1282("arrow", owner), 2.0F)) onHit(living);
            method_31472();
            return;
        }
        setPosition(next.field_1352, next.field_1351, next.field_1350);
        method_18800(v.field_1352 * 0.99, v.field_1351 - 0.05, v.field_1350 * 0.99);
        // Removed on entering a block; Minecraft arrows stick in the ground and last longer.
        if (!method_37908().method_8320(method_24515()).method_26220(method_37908(), method_24515()).method_1110() || field_6012 > 200) method_31472();
    }
}
