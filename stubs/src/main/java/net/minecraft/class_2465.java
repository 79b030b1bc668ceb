// Stand-in for Minecraft's PillarBlock (plain; only what dev.evnenor uses).
package net.minecraft;

/** A log-like block along an axis; Y by default. */
public class class_2465 extends class_2248 {
    public static final class_2754<class_2350.class_2351> field_11459 = class_2754.of("axis", class_2350.class_2351.class,
            class_2350.class_2351.Y, class_2350.class_2351.field_11048, class_2350.class_2351.field_11051);

    public class_2465(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11459); }
    /** A quarter turn swaps X and Z. */
    @Override public class_2680 rotate(class_2680 state, class_2470 rotation) {
        var axis = state.method_11654(field_11459);
        boolean quarter = rotation.rotate(class_2350.field_11043).method_10166() == class_2350.class_2351.field_11048;
        return quarter && axis != class_2350.class_2351.Y ? state.method_11657(field_11459, axis == class_2350.class_2351.field_11048 ? class_2350.class_2351.field_11051 : class_2350.class_2351.field_11048) : state;
    }
}
