// Stand-in for Minecraft's SmokerBlock (plain; only what dev.evnenor uses).
package net.minecraft;

/**
 * No block entity or cooking here, unlike Minecraft.
 */
public class class_3716 extends class_2248 {
    public static final class_2753 field_11104 = class_2741.HORIZONTAL_FACING;
    public static final class_2746 LIT = class_2741.LIT;

    public class_3716(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11104, LIT); }
}
