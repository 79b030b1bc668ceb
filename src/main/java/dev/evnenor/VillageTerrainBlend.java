/*
 * Blends the ground around a placed village into the terrain. distances runs a breadth-first
 * search outward from the columns of the plan's blocks at y - 1 and keeps every column within
 * MARGIN steps that no plan block occupies. place then builds each such column up from the
 * existing surface with filler, topped by a surface block. The target height drops one block for
 * every two steps away, and columns it cannot write or that are blocked are skipped.
 */
package dev.evnenor;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_5281;

final class VillageTerrainBlend {
    static final int MARGIN = 12;
    static final int RADIUS = 35;

    private VillageTerrainBlend() {}

    // Horizontal step distance of each column around the village footprint, up to MARGIN.
    static Map<class_2338, Integer> distances(MushroomVillagePlan plan) {
        Map<class_2338, Integer> distances = new LinkedHashMap<>();
        ArrayDeque<class_2338> queue = new ArrayDeque<>();
        // Seeds: each plan block one below the origin marks its column at distance 0.
        for (class_2338 pos : plan.blocks().keySet()) if (pos.method_10264() == -1) {
            class_2338 column = new class_2338(pos.method_10263(), 0, pos.method_10260());
            distances.put(column, 0);
            queue.add(column);
        }
        while (!queue.isEmpty()) {
            class_2338 pos = queue.removeFirst();
            int distance = distances.get(pos);
            // Columns at MARGIN are kept but not expanded, so no distance exceeds 12.
            if (distance == MARGIN) continue;
            for (class_2350 direction : class_2350.class_2353.field_11062) {
                class_2338 next = pos.method_10093(direction);
                // putIfAbsent keeps the first distance found, which in breadth-first order is the
                // shortest.
                if (distances.putIfAbsent(next, distance + 1) == null) queue.addLast(next);
            }
        }
        // Removes every column under any plan block, including the seeds, leaving only the
        // surrounding band.
        for (class_2338 pos : plan.blocks().keySet()) distances.remove(new class_2338(pos.method_10263(), 0, pos.method_10260()));
        return distances;
    }

    static void place(class_5281 level, class_2338 center, MushroomVillagePlan plan,
                      Predicate<class_2338> writable, BiConsumer<class_2338, class_2680> set) {
        for (Map.Entry<class_2338, Integer> entry : distances(plan).entrySet()) {
            int x = center.method_10263() + entry.getKey().method_10263();
            int z = center.method_10260() + entry.getKey().method_10260();
            // For example, distances 1 and 2 give center y - 2, 3 gives y - 3, and 12 gives y - 7.
            int top = center.method_10264() - 1 - ((entry.getValue() + 1) / 2);
            class_2338 target = new class_2338(x, top, z);
            if (!writable.test(target)) continue;
            int surface = level.method_8624(class_2902.class_2903.field_13203, x, z);
            // Skips columns whose surface is above top, lies more than MARGIN below the center, or
            // is at or below the level's minimum.
            if (surface > top || surface < center.method_10264() - MARGIN || surface <= level.method_31607()) continue;
            class_2680 ground = level.method_8320(new class_2338(x, surface - 1, z));
            // The block under the surface must have method_26215 false and method_15769 true on
            // its method_26227.
            if (ground.method_26215() || !ground.method_26227().method_15769()) continue;
            boolean clear = true;
            // Every cell to be filled must be writable, have method_15769 true on its
            // method_26227, and be method_26215 or method_45474. A single failure leaves the whole
            // column untouched.
            for (int y = surface; y <= top; y++) {
                class_2338 pos = new class_2338(x, y, z);
                if (!writable.test(pos)) { clear = false; break; }
                class_2680 state = level.method_8320(pos);
                if (!state.method_26227().method_15769() || !state.method_26215() && !state.method_45474())
                { clear = false; break; }
            }
            if (!clear) continue;
            // Ground that is field_10402 or field_10520 is copied to the top; any other ground
            // puts class_2246.field_10219 there.
            class_2680 surfaceBlock = !ground.method_27852(class_2246.field_10402) && !ground.method_27852(class_2246.field_10520)
                ? class_2246.field_10219.method_9564()
                : ground;
            // Fills with class_2246.field_10566 below top. When surface equals top, only the
            // surface block is placed.
            for (int y = surface; y <= top; y++)
                set.accept(new class_2338(x, y, z), y == top ? surfaceBlock : class_2246.field_10566.method_9564());
        }
    }
}
