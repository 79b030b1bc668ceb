/*
 * Decides whether a mushroom village can start at a chunk and hands all placement to one
 * MushroomVillagePiece. It draws a seed, builds the plan from it, and tests the context's
 * predicate against comp_563 at the start surface. It then samples surface heights under the
 * plan's columns, rejecting slopes over 6, fluid or method_26215 ground, and plans outside the
 * height limits. The piece gets the same seed, the highest surface as centre and two below the
 * lowest as foundation, so it rebuilds the identical plan.
 */
package dev.evnenor;

import com.mojang.serialization.MapCodec;

import java.util.LinkedHashSet;
import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_5742;
import net.minecraft.class_5819;
import net.minecraft.class_7151;

public final class MushroomVillageStructure extends class_3195 {
    public static final MapCodec<MushroomVillageStructure> CODEC = class_3195.method_42699(MushroomVillageStructure::new);

    public MushroomVillageStructure(class_7302 settings) {
        super(settings);
    }

    @Override
    public class_7151<?> method_41618() {
        return EvnenorWorldgen.VILLAGE_STRUCTURE;
    }

    @Override
    public Optional<class_7150> method_38676(class_7149 context) {
        // The seed is handed to the piece, which recreates this exact plan from it.
        long seed = context.comp_566().method_43055();
        MushroomVillagePlan plan = MushroomVillagePlan.create(class_5819.method_43049(seed));
        int x = context.comp_568().method_33940();
        int z = context.comp_568().method_33942();
        int surface = context.comp_562().method_20402(x, z, class_2902.class_2903.field_13194, context.comp_569(), context.comp_564());
        if (!context.comp_570().test(context.comp_563().method_38109(
                class_5742.method_33100(x), class_5742.method_33100(surface), class_5742.method_33100(z),
                context.comp_564().method_42371()))) {
            return Optional.empty();
        }

        // Ground cells on an 8-block grid enter the set first, so a coarse sample of the footprint
        // runs before the full scan and a steep site fails early; the second loop adds the rest,
        // duplicates ignored.
        LinkedHashSet<class_2338> columns = new LinkedHashSet<>();
        for (class_2338 p : plan.blocks().keySet()) {
            if (p.method_10264() == -1 && Math.floorMod(p.method_10263(), 8) == 0 && Math.floorMod(p.method_10260(), 8) == 0) {
                columns.add(new class_2338(p.method_10263(), 0, p.method_10260()));
            }
        }
        for (class_2338 p : plan.blocks().keySet()) {
            columns.add(new class_2338(p.method_10263(), 0, p.method_10260()));
        }
        int low = Integer.MAX_VALUE;
        int high = Integer.MIN_VALUE;
        for (class_2338 p : columns) {
            int px = x + p.method_10263();
            int pz = z + p.method_10260();
            int y = context.comp_562().method_20402(px, pz, class_2902.class_2903.field_13194, context.comp_569(), context.comp_564());
            low = Math.min(low, y);
            high = Math.max(high, y);
            // Checked after every sample: surfaces 64 and 71 stop the scan at once, since 7 > 6.
            if (high - low > 6) {
                return Optional.empty();
            }
            // Reads the block just under the surface from the sampled column at y - 1.
            class_2680 ground = context.comp_562().method_26261(px, pz, context.comp_569(), context.comp_564()).method_32892(y - 1);
            if (!ground.method_26227().method_15769() || ground.method_26215()) {
                return Optional.empty();
            }
        }
        // The foundation two below the lowest surface must stay at or above method_31607, and the
        // plan top below method_31600.
        if (low - 2 < context.comp_569().method_31607() || high + MushroomVillagePlan.HEIGHT >= context.comp_569().method_31600()) {
            return Optional.empty();
        }
        class_2338 center = new class_2338(x, high, z);
        int foundation = low - 2;
        return Optional.of(new class_7150(center, builder -> builder.method_35462(new MushroomVillagePiece(center, foundation, seed))));
    }
}
