/*
 * Decides whether a natural tree at a position falls near a mushroom village. blocksNaturalTree
 * finds MushroomVillageStructure starts in the chunks around the position and passes each one's
 * bounds to protects, which widens them by CANOPY_MARGIN.
 */
package dev.evnenor;

import java.util.HashSet;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_3233;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_5138;
import net.minecraft.class_5281;

public final class VillageTreeProtection {
    /**
     * Horizontal margin in blocks. It both widens a village's bounds and sets the probe offsets
     * around the origin.
     */
    public static final int CANOPY_MARGIN = 8;

    private VillageTreeProtection() {
    }

    public static boolean blocksNaturalTree(class_5281 level, class_2338 origin) {
        // Only a class_3233 level can look up structures here, so any other level returns false
        // and nothing is blocked.
        if (!(level instanceof class_3233 region)) {
            return false;
        }

        class_5138 manager = region.method_8410().method_27056().method_29951(region);
        HashSet<class_1923> checkedChunks = new HashSet<>();
        // Probe the surrounding chunks so villages just across a chunk border are also found.
        for (int dx : new int[]{-CANOPY_MARGIN, 0, CANOPY_MARGIN}) {
            for (int dz : new int[]{-CANOPY_MARGIN, 0, CANOPY_MARGIN}) {
                class_2338 probe = origin.method_10069(dx, 0, dz);
                if (!region.method_37368(probe)) {
                    continue;
                }

                class_1923 chunk = new class_1923(probe);
                // Several probes can land in one chunk, so each chunk is queried once. For
                // example, an origin at x=8 probes x=0, 8 and 16, and two of those fall in chunk
                // 0.
                if (!checkedChunks.add(chunk)) {
                    continue;
                }

                for (class_3449 structure : manager.method_41035(
                    chunk,
                    start -> start instanceof MushroomVillageStructure
                )) {
                    if (protects(structure.method_14969(), origin)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Inclusive box test on X and Z only, with Y ignored: bounds spanning x 100 to 140 accept an
     * origin x from 92 to 148.
     */
    static boolean protects(class_3341 bounds, class_2338 origin) {
        return origin.method_10263() >= bounds.method_35415() - CANOPY_MARGIN
            && origin.method_10263() <= bounds.method_35418() + CANOPY_MARGIN
            && origin.method_10260() >= bounds.method_35417() - CANOPY_MARGIN
            && origin.method_10260() <= bounds.method_35420() + CANOPY_MARGIN;
    }
}
