// Stand-in for Minecraft's Block (plain; only what dev.evnenor uses).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    /** The item of each block; BlockItem puts itself here. */
    public static final Map<class_2248, class_1792> ITEMS = new HashMap<>();
    /** Every block state ever made, in order: a state's index is its raw id. */
    public static final List<class_2680> STATES = new ArrayList<>();
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.build(class_2680::new);
        STATES.addAll(field_10647.getStates());
        defaultState = field_10647.method_11664();
    }

    protected MapCodec<? extends class_2248> method_53969() { return CODEC; }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    protected final void method_9590(class_2680 state) { defaultState = state; }
    public final class_2680 method_9564() { return defaultState; }
    public class_2680 method_9605(class_1750 context) { return method_9564(); }
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}
    /** The block entity a newly set state gets, or null. */
    public class_2586 createBlockEntity(class_2338 pos, class_2680 state) { return null; }

    /** Stops the entity's fall: its vertical velocity becomes 0. */
    public void method_9502(class_1922 world, class_1297 entity) {
        class_243 v = entity.method_18798();
        entity.method_18800(v.field_1352, 0.0, v.field_1350);
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (!world.field_9236 && !stack.method_7960()) class_1937.dropItem(world, pos, stack);
    }

    /** A box given in pixels (0..16) as a shape in block units. */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.cuboid(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public static int method_9507(class_2680 state) { return state == null ? 0 : Math.max(0, STATES.indexOf(state)); }
    /** The block whose item this is, or null. */
    public static class_2248 getBlockFromItem(class_1792 item) {
        for (var e : ITEMS.entrySet()) if (e.getValue() == item) return e.getKey();
        return null;
    }

    @Override public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
