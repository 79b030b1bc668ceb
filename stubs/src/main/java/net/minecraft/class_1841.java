// Stand-in for Minecraft's PlaceableOnWaterItem (plain; only what dev.evnenor uses): placed on the water surface above the clicked water.
package net.minecraft;

public class class_1841 extends class_1747 {
    public class_1841(class_2248 block, class_1792.class_1793 settings) { super(block, settings); }

    /** Used on water: places the block on the block above the water source clicked. */
    public class_1269 useOnWater(class_1937 world, class_1657 player, class_1268 hand, class_2338 water) {
        if (world.method_8320(water).method_26227().method_15769()) return class_1269.field_5811;
        class_3965 hit = new class_3965(class_243.method_24953(water), class_2350.field_11036, water.method_10084(), false);
        return place(new class_1750(new class_1838(world, player, hand, player.method_5998(hand), hit)));
    }
}
