// Stand-in for Minecraft's ItemPlacementContext (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 pos;
    private final boolean replacingClicked;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.getHand(), context.method_8041(), context.getHit());
        class_2338 clicked = context.getHit().getBlockPos();
        replacingClicked = context.method_8045().method_8320(clicked).canReplace(this);
        pos = replacingClicked ? clicked : clicked.method_10093(context.getSide());
    }

    /** The position the block would go to: the clicked block when it can be replaced, else the one beside the face. */
    @Override public class_2338 method_8037() { return pos; }

    public boolean canPlace() { return replacingClicked || method_8045().method_8320(pos).canReplace(this); }
}
