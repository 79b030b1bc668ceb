// Stand-in for Minecraft's SignItem (plain; only what dev.evnenor uses): places the standing block, or its wall variant on a side face.
package net.minecraft;

public class class_1822 extends class_1747 {
    private final class_2248 wall;

    public class_1822(class_1792.class_1793 settings, class_2248 standing, class_2248 wall) {
        super(standing, settings); this.wall = wall;
    }

    public class_2248 getWallBlock() { return wall; }

    @Override protected class_2680 getPlacementState(class_1750 context) {
        boolean side = context.getSide().method_10166() != class_2350.class_2351.Y;
        class_2680 state = side ? wall.method_9605(context) : getBlock().method_9605(context);
        return state != null && state.canPlaceAt(context.method_8045(), context.method_8037()) ? state : null;
    }
}
