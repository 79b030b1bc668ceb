// Stand-in for Minecraft's HorizontalFacingBlock (plain; only what dev.evnenor uses).
package net.minecraft;

/** A block turned to one of the four horizontal directions. */
public abstract class class_2383 extends class_2248 {
    public static final class_2753 field_11177 = class_2741.HORIZONTAL_FACING;

    protected class_2383(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11177); }
}
