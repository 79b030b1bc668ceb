// Stand-in for Minecraft's SignBlock (plain; only what dev.evnenor uses).
package net.minecraft;

/** A standing sign turned to one of 16 rotations. */
public class class_2508 extends class_2248 {
    public static final class_2758 ROTATION = class_2741.ROTATION;
    private final class_4719 woodType;

    public class_2508(class_4719 woodType, class_4970.class_2251 settings) { super(settings); this.woodType = woodType; }

    public class_4719 getWoodType() { return woodType; }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(ROTATION); }
}
