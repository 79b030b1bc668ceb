// Stand-in for Minecraft's LilyPadBlock (plain; only what dev.evnenor uses).
package net.minecraft;

/** A plant that floats on still water with nothing fluid above it. */
public class class_2553 extends class_2261 {
    private static final class_265 SHAPE = method_9541(1, 0, 1, 15, 1.5, 15);

    public class_2553(class_4970.class_2251 settings) { super(settings); }

    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return SHAPE; }
    @Override protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_26227().getFluid() == Fluid.WATER && world.method_8320(pos.method_10084()).method_26227().method_15769();
    }
}
