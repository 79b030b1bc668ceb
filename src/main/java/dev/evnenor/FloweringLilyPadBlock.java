/*
 * Extends class_2553 with two shapes: the outline adds a raised box over the leaf, while
 * method_9549 returns only the leaf.
 */
package dev.evnenor;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2553;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class FloweringLilyPadBlock extends class_2553 {
    /**
     * Typed to the parent class so the override keeps the parent's method_53969 return type.
     */
    public static final MapCodec<class_2553> CODEC = method_54094(FloweringLilyPadBlock::new);
    private static final class_265 LEAF = LegacyNbt.column(14.0D, 0.0D, 1.5D);
    /**
     * Unions the leaf with a box from 3.5 to 11.5 on both horizontal axes, 0.25 to 3 high, so
     * outline hits cover both parts.
     */
    private static final class_265 OUTLINE = class_259.method_1084(LEAF, class_2248.method_9541(3.5D, 0.25D, 3.5D, 11.5D, 3.0D, 11.5D));

    public FloweringLilyPadBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public MapCodec<class_2553> method_53969() {
        return CODEC;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return OUTLINE;
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return LEAF;
    }
}
