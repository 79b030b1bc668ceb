// Stand-in for Minecraft's StairsBlock (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_2510 extends class_2248 {
    public static final class_2753 field_11571 = class_2741.HORIZONTAL_FACING;
    public static final class_2754<class_2760> field_11572 = class_2754.of("half", class_2760.class);

    private final class_2680 base;
    public class_2510(class_2680 base, class_4970.class_2251 settings) { super(settings); this.base = base; }
    public class_2680 getBaseState() { return base; }

    /**
     * This stub registers only facing and half, while Minecraft's stairs also carry shape and
     * waterlogged.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11571, field_11572); }
}
