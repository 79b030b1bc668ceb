/*
 * Picks and fills a golem spawn spot for a mushroom village plan. position searches square rings
 * around the plan's origin, nearest ring first, and returns the first cell whose 3 by 3 footprint
 * passes clear. spawn then creates the golem at that offset from the village center and adds it to
 * the level.
 */
package dev.evnenor;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2682;
import net.minecraft.class_5281;

public final class VillageGolem {
    private VillageGolem() {}

    public static class_2338 position(MushroomVillagePlan plan) {
        // Rings run from 3 out to 21.
        for (int radius = 3; radius <= 21; radius++) {
            for (int x = -radius; x <= radius; x++) for (int z = -radius; z <= radius; z++) {
                // Keeps only cells on the current ring where floorMod(v + 8, 16) is from 1 to 14
                // for both x and z. For example, x = 7 gives 15 and x = 8 gives 0, so both are
                // skipped, as are -9 and -8.
                if (Math.max(Math.abs(x), Math.abs(z)) != radius
                    || Math.floorMod(x + 8, 16) < 1 || Math.floorMod(x + 8, 16) > 14
                    || Math.floorMod(z + 8, 16) < 1 || Math.floorMod(z + 8, 16) > 14) continue;
                class_2338 pos = new class_2338(x, 0, z);
                if (clear(plan, pos)) return pos;
            }
        }
        // Reached when no ring up to 21 has a cell that passes clear.
        throw new IllegalStateException("Village has no safe golem spawn");
    }

    static boolean clear(MushroomVillagePlan plan, class_2338 pos) {
        // Each of the nine columns needs its ground block at y - 1 present in the plan, with
        // method_15769 true on its method_26227 and a shape that is not method_1110. The three
        // cells above must have method_15769 true and a method_1110 shape; cells absent from the
        // plan count as class_2246.field_10124's default state.
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) {
            class_2338 p = pos.method_10069(dx, 0, dz);
            class_2680 ground = plan.blocks().get(p.method_10074());
            if (ground == null || !ground.method_26227().method_15769()
                || ground.method_26220(class_2682.field_12294, p.method_10074()).method_1110()) return false;
            for (int y = 0; y < 3; y++) {
                class_2680 state = plan.blocks().getOrDefault(p.method_10086(y), class_2246.field_10124.method_9564());
                if (!state.method_26227().method_15769()
                    || !state.method_26220(class_2682.field_12294, p.method_10086(y)).method_1110()) return false;
            }
        }
        return true;
    }

    public static boolean spawn(class_5281 level, class_2338 center, class_2338 local) {
        MushroomGolem golem = EvnenorContent.MUSHROOM_GOLEM.method_5883(level.method_8410());
        // Returns false without spawning when the type yields no entity.
        if (golem == null) return false;
        class_2338 p = center.method_10081(local);
        golem.setVillage(center);
        // Centered on the block in x and z; y is the block's own.
        golem.method_5808(p.method_10263() + 0.5, p.method_10264(), p.method_10260() + 0.5, 0.0F, 0.0F);
        return level.method_8649(golem);
    }
}
