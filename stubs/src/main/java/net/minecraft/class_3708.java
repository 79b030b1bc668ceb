// Stand-in for Minecraft's BarrelBlock (plain; only what dev.evnenor uses).
package net.minecraft;

/** A barrel: facing any direction, 27 slots kept in its block entity. */
public class class_3708 extends class_2248 {
    public static final class_2753 field_16320 = class_2741.FACING;
    public static final class_2746 OPEN = class_2741.OPEN;

    public class_3708(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_16320, OPEN); }
    @Override public class_2586 createBlockEntity(class_2338 pos, class_2680 state) { return new class_2621.Container(pos, state, 27); }
}
