// Stand-in for Minecraft's TallBlockItem (plain; only what dev.evnenor uses): places a two-block-high block (door).
package net.minecraft;

public class class_1765 extends class_1747 {
    public class_1765(class_2248 block, class_1792.class_1793 settings) { super(block, settings); }

    @Override protected class_2680 getPlacementState(class_1750 context) {
        class_2680 state = super.getPlacementState(context);
        return state != null && context.method_8045().method_8320(context.method_8037().method_10084()).canReplace(context) ? state : null;
    }
}
