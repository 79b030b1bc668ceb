// Stand-in for Minecraft's BlockItem (plain; only what dev.evnenor uses): places its block as the game does.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        class_2248.ITEMS.put(block, this);
    }

    public class_2248 getBlock() { return block; }

    @Override public class_1269 method_7884(class_1838 context) { return place(new class_1750(context)); }

    /** The state to place, or null when none fits. */
    protected class_2680 getPlacementState(class_1750 context) {
        class_2680 state = block.method_9605(context);
        return state != null && state.canPlaceAt(context.method_8045(), context.method_8037()) ? state : null;
    }

    public class_1269 place(class_1750 context) {
        if (!context.canPlace()) return class_1269.FAIL;
        class_2680 state = getPlacementState(context);
        if (state == null) return class_1269.FAIL;
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!world.method_8652(pos, state, 11)) return class_1269.FAIL;
        class_2680 placed = world.method_8320(pos);
        placed.method_26204().method_9567(world, pos, placed, context.method_8036(), context.method_8041());
        context.method_8041().method_57008(1, context.method_8036());
        // Unlike Minecraft's BlockItem, no placement sound is played and no game event is emitted
        // here.
        return class_1269.field_5812;
    }
}
