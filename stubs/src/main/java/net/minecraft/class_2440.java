// Stand-in for Minecraft's PressurePlateBlock (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_2440 extends class_2248 {
    public static final class_2746 POWERED = class_2741.POWERED;

    public class_2440(class_8177 type, class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(POWERED); }
}
