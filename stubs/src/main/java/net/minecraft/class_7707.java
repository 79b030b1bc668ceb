// Stand-in for Minecraft's HangingSignItem (plain; only what dev.evnenor uses): places the standing block, or its wall variant on a side face.
package net.minecraft;

public class class_7707 extends class_1747 {
    private final class_2248 wall;

    public class_7707(class_2248 hanging, class_2248 wall, class_1792.class_1793 settings) {
        super(hanging, settings); this.wall = wall;
    }

    public class_2248 getWallBlock() { return wall; }

    @Override protected class_2680 getPlacementState(class_1750 context) {
        boolean side = context.getSide().method_10166() != class_2350.class_2351.Y;
        class_2680 state = side ? wall.method_9605(context) : getBlock().method_9605(context);
        return state != null && state.canPlaceAt(context.method_8045(), context.method_8037()) ? state : null;
    }
}
