// Stand-in for Minecraft's CreeperEntity (plain; only what dev.evnenor uses): a fuse that explodes after 30 ticks once ignited.
package net.minecraft;

public class class_1548 extends class_1588 {
    public static final class_1299<class_1548> TYPE = class_1299.class_1300.<class_1548>method_5903(class_1548::new, class_1311.field_6302).method_17687(0.6F, 1.7F).method_5905("creeper");
    private boolean charged;
    private int fuse = -1;

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26908() { return class_1308.method_26828().method_26868(class_5134.field_23719, 0.25); }

    /** Walks to the player it targets, lights the fuse within 3 blocks and puts it out beyond 7. */
    @Override protected void method_5959() {
        field_6185.method_6277(2, new class_1352() {
            { method_6265(java.util.EnumSet.of(class_4134.field_18405)); }
            @Override public boolean method_6264() { return method_5968() != null && method_5858(method_5968()) < (fuse >= 0 ? 49 : 9); }
            @Override public void method_6269() { ignite(); }
            @Override public void method_6270() { fuse = -1; }
        });
        field_6185.method_6277(4, new class_1366(this, 1.0, false));
        targetPlayers();
    }

    /** A creeper's melee hit does nothing: it explodes instead. */
    @Override public boolean method_6121(class_1297 target) { return true; }

    public boolean method_6872() { return charged; }
    public void setCharged(boolean charged) { this.charged = charged; }

    /** Lights the fuse, with the primed sound. */
    public void ignite() {
        if (fuse < 0) {
            fuse = 0;
            method_5783(class_3417.field_15057, 1.0F, 0.5F);
        }
    }

    @Override public void tick() {
        super.tick();
        if (fuse >= 0 && method_5805() && ++fuse >= 30) method_7006();
    }

    /** Explodes: breaks blocks and hurts entities around it, then is removed. */
    public void method_7006() {
        if (method_37908().field_9236) return;
        field_6272 = true;
        method_37908().createExplosion(this, method_23317(), method_23318(), method_23321(), charged ? 6.0F : 3.0F);
        method_31472();
    }
}
