// Stand-in for Minecraft's LanternBlock (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_3749 extends class_2248 {
    public static final class_2746 field_16545 = class_2746.of("hanging");
    private static final class_265 STANDING = method_9541(5, 0, 5, 11, 9, 11), HANGING = method_9541(5, 1, 5, 11, 10, 11);

    public class_3749(class_4970.class_2251 settings) { super(settings); }

    /**
     * Only hanging; Minecraft's lantern also has a waterlogged property.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_16545); }
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return state.method_11654(field_16545) ? HANGING : STANDING;
    }
}
