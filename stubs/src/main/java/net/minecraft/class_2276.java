// Stand-in for Minecraft's CarvedPumpkinBlock (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_2276 extends class_2383 {
    public static final class_2753 field_10748 = field_11177;

    public class_2276(class_4970.class_2251 settings) { super(settings); }
}
