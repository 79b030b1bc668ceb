// Stand-in for Minecraft's DoorBlock (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final class_2753 field_10938 = class_2741.HORIZONTAL_FACING;
    public static final class_2754<class_2756> field_10946 = class_2754.of("half", class_2756.class);
    public static final class_2746 OPEN = class_2741.OPEN;

    public class_2323(class_8177 type, class_4970.class_2251 settings) { super(settings); }

    /**
     * Only facing, half and open are defined; the game's door block also has hinge and powered
     * properties.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10938, field_10946, OPEN); }
}
