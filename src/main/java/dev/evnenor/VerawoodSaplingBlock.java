/*
 * Tracks who planted each verawood sapling by keeping the per-world SaplingOwners data in step
 * with the block. A player placing it records that player's identifier at the position, and any
 * other placer clears the entry. After each random tick the block checks whether growth left a
 * verawood log and reports the position as grown.
 */
package dev.evnenor;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

final class VerawoodSaplingBlock extends class_2473 {
    VerawoodSaplingBlock(class_4970.class_2251 properties) {
        super(EvnenorDecorations.VERAWOOD_GROWER, properties);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 by, class_1799 stack) {
        super.method_9567(level, pos, state, by, stack);
        // Owner data is kept only on the server-side level, so client-side placements change
        // nothing.
        if (level instanceof class_3218 server) {
            if (by instanceof class_1657 player) {
                SaplingOwners.get(server).plant(pos, player.method_5667());
            } else {
                SaplingOwners.get(server).remove(pos);
            }
        }
    }

    @Override
    public void method_10507(class_3218 level, class_2338 pos, class_2680 state, class_5819 random) {
        // Growth runs first so that the check below sees its outcome.
        super.method_10507(level, pos, state, random);
        // The sapling became a tree once a verawood log stands in its place.
        if (level.method_8320(pos).method_27852(EvnenorDecorations.BLOCKS.get("verawood_log"))) {
            SaplingOwners.get(level).grown(pos);
        }
    }
}
