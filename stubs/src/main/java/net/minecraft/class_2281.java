// Stand-in for Minecraft's ChestBlock (plain; only what dev.evnenor uses).
package net.minecraft;

/** A chest: 27 slots kept in its block entity. */
public class class_2281 extends class_2248 {
    public static final class_2753 field_10768 = class_2741.HORIZONTAL_FACING;
    private static final class_265 SHAPE = method_9541(1, 0, 1, 15, 14, 15);

    public class_2281(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10768); }
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return SHAPE; }
    @Override public class_2586 createBlockEntity(class_2338 pos, class_2680 state) { return new class_2621.Container(pos, state, 27); }
}
