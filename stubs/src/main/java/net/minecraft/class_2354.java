// Stand-in for Minecraft's FenceBlock (plain; only what dev.evnenor uses).
package net.minecraft;

/** A fence with a connection flag per horizontal side (HorizontalConnectingBlock's properties). */
public class class_2354 extends class_2248 {
    public static final class_2746 NORTH = class_2746.of("north"), SOUTH = class_2746.of("south");
    public static final class_2746 field_10903 = class_2746.of("west");
    public static final class_2746 field_10907 = class_2746.of("east");

    public class_2354(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(NORTH, field_10907, SOUTH, field_10903); }
    @Override protected class_2746 sideProperty(class_2350 side) {
        return switch (side) { case field_11043 -> NORTH; case field_11035 -> SOUTH; case field_11039 -> field_10903; case field_11034 -> field_10907; default -> null; };
    }
}
