// Stand-in for Minecraft's FenceGateBlock (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_2349 extends class_2383 {
    public static final class_2746 OPEN = class_2741.OPEN;

    public class_2349(class_4719 type, class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { super.method_9515(builder); builder.method_11667(OPEN); }
}
