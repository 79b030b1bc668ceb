// Stand-in for Minecraft's PlayerEntity (plain; only what dev.evnenor uses).
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private boolean creative;

    protected class_1657(class_1937 world) { super(PlayerType.TYPE, world); }

    public class_1661 method_31548() { return inventory; }
    /**
     * A stored flag set by setCreative; in Minecraft, creative mode follows the player's game
     * mode.
     */
    public boolean isCreative() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
    public boolean method_21823() { return isSneaking(); }

    @Override public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.MAIN_HAND ? inventory.getMainHandStack() : super.method_5998(hand);
    }

    @Override public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.MAIN_HAND) inventory.setMainHandStack(stack);
        else super.setStackInHand(hand, stack);
    }

    /** The player entity type (not registered by the mod; the host creates players itself). */
    static final class PlayerType {
        static final class_1299<class_1657> TYPE = class_1299.class_1300.<class_1657>method_5903((t, w) -> null, class_1311.field_17715)
                .method_17687(0.6F, 1.8F).method_5905("player");
    }
}
