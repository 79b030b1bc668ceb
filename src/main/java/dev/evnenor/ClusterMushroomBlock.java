/*
 * Models a block that holds 1 to 3 mushrooms in one space, counted by MUSHROOMS. Placing the same
 * item on an existing cluster replaces it with a state one count higher, and a growth step does
 * the same with a sound. The count picks one of three precomputed outline shapes. The state test
 * in method_9695 also passes for one fixed block and, only for the glowing_shroom instance, for a
 * tag or verawood_log. When the block first appears in a space it calls
 * GolemConstruction.trySpawn.
 */
package dev.evnenor;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public final class ClusterMushroomBlock extends class_2261 implements class_2256 {
    public static final MapCodec<ClusterMushroomBlock> CODEC = method_54094(ClusterMushroomBlock::new);
    /**
     * Count of mushrooms, 1 to 3; it indexes SHAPES after subtracting one, so this range must
     * match the array length.
     */
    public static final class_2758 MUSHROOMS = class_2758.method_11867("mushrooms", 1, 3);

    /**
     * One shape per count: index 0 is a single mushroom, index 1 unions two and index 2 unions
     * three, in sixteenths of a block.
     */
    private static final class_265[] SHAPES = {
        mushroom(8.0D, 8.0D, 8.0D, 10.0D),
        class_259.method_1084(mushroom(5.0D, 6.0D, 8.0D, 10.0D), mushroom(12.0D, 11.0D, 6.0D, 7.0D)),
        class_259.method_17786(mushroom(5.0D, 6.0D, 8.0D, 10.0D), mushroom(12.0D, 11.0D, 6.0D, 7.0D), mushroom(4.0D, 13.0D, 4.0D, 5.0D))
    };

    public ClusterMushroomBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default count is 1, so the SHAPES lookup starts at index 0.
        method_9590(field_10647.method_11664().method_11657(MUSHROOMS, 1));
    }

    @Override
    public MapCodec<ClusterMushroomBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{MUSHROOMS});
    }

    /**
     * True only when it is not a secondary use, the held stack is this block's own item and the
     * count is below 3, so a full cluster takes no more.
     */
    boolean canAddMushroom(class_2680 state, class_1799 held, boolean secondaryUse) {
        return !secondaryUse && held.method_31574(method_8389()) && state.method_11654(MUSHROOMS) < 3;
    }

    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        // When canAddMushroom passes, this space accepts the placement and method_9605 turns it
        // into a bigger cluster; otherwise the inherited rule decides.
        return canAddMushroom(state, context.method_8041(), context.method_8046()) || super.method_9616(state, context);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Reads the state already at the placement position. If it is this block, the count rises
        // by one, capped by Math.min: 2 becomes 3 and 3 stays 3. Otherwise a fresh cluster of 1 is
        // placed.
        var existing = context.method_8045().method_8320(context.method_8037());
        return existing.method_27852(this)
            ? existing.method_11657(MUSHROOMS, Math.min(3, existing.method_11654(MUSHROOMS) + 1))
            : method_9564();
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Count 1..3 maps to index 0..2.
        return SHAPES[state.method_11654(MUSHROOMS) - 1];
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) {
        return state.method_11654(MUSHROOMS) < 3;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        // The bound is checked again because the state may already be at 3; the sound plays only
        // when method_8652 reports the state was set.
        if (state.method_11654(MUSHROOMS) < 3
            && level.method_8652(pos, state.method_11657(MUSHROOMS, state.method_11654(MUSHROOMS) + 1), 3)) {
            level.method_8396(null, pos, EvnenorSounds.event("block.mushroom.grow"), class_3419.field_15245, 0.65f, 1.0f);
        }
    }

    @Override
    protected boolean method_9695(class_2680 state, class_1922 level, class_2338 pos) {
        return state.method_27852(class_2246.field_10556)
            || this == EvnenorDecorations.BLOCKS.get("glowing_shroom")
                && (state.method_26164(class_3481.field_15475) || state.method_27852(EvnenorDecorations.BLOCKS.get("verawood_log")))
            || super.method_9695(state, level, pos);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
        super.method_9615(state, level, pos, oldState, movedByPiston);
        // Skipped when the old state was already this block, so raising the count of an existing
        // cluster makes no new spawn attempt.
        if (!oldState.method_27852(this)) GolemConstruction.trySpawn(level, pos);
    }

    /**
     * Stacks six boxes centred at (x, z): a 3-wide base 1 high, a 2-wide stem up to height-3, then
     * cap bands. For width 8 and height 10, radius is 4 and the stem reaches 7. The widest band
     * spans x±4 from 7.5 to 9, and the top band spans x±2.5 from 9.5 to 10.
     */
    private static class_265 mushroom(double x, double z, double width, double height) {
        double radius = width / 2.0D;
        return class_259.method_17786(
            class_2248.method_9541(x - 1.5D, 0.0D, z - 1.5D, x + 1.5D, 1.0D, z + 1.5D),
            class_2248.method_9541(x - 1.0D, 1.0D, z - 1.0D, x + 1.0D, height - 3.0D, z + 1.0D),
            class_2248.method_9541(x - radius + 0.25D, height - 3.0D, z - radius + 0.25D, x + radius - 0.25D, height - 2.5D, z + radius - 0.25D),
            class_2248.method_9541(x - radius, height - 2.5D, z - radius, x + radius, height - 1.0D, z + radius),
            class_2248.method_9541(x - radius + 1.0D, height - 1.0D, z - radius + 1.0D, x + radius - 1.0D, height - 0.5D, z + radius - 1.0D),
            class_2248.method_9541(x - radius + 1.5D, height - 0.5D, z - radius + 1.5D, x + radius - 1.5D, height, z + radius - 1.5D)
        );
    }
}
