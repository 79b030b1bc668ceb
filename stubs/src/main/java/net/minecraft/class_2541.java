// Stand-in for Minecraft's VineBlock (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** A vine with an attachment flag per side and the top. */
public class class_2541 extends class_2248 {
    public static final class_2746 UP = class_2746.of("up");
    private static final Map<class_2350, class_2746> SIDES = new EnumMap<>(class_2350.class);
    static { for (class_2350 d : class_2350.class_2353.field_11062) SIDES.put(d, class_2746.of(d.method_15434())); }

    public class_2541(class_4970.class_2251 settings) { super(settings); }

    /** The property for a side, UP for up, null for down. */
    public static class_2746 method_10828(class_2350 direction) { return direction == class_2350.field_11036 ? UP : SIDES.get(direction); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(UP).method_11667(SIDES.values().toArray(class_2746[]::new)); }
    @Override protected class_2746 sideProperty(class_2350 side) { return SIDES.get(side); }
}
