/*
 * Checks MushroomVillagePlan. The same seed must rebuild the same block map, and plot counts must
 * stay between three and ten with one resident per plot. Counts outside that range are rejected,
 * and the private put method rejects positions outside the footprint. A saved piece's PlanVersion
 * must choose which builder regenerates its blocks. The game runtime is booted once before any
 * test, since plans and pieces are built from game blocks and registries.
 */
package dev.evnenor;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Function;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlanTest {
    @BeforeAll
    static void boot() {
        Launcher.boot();
    }

    @Test
    void sameSeedSamePlanWithThreeToTenPlotsAndOneResidentEach() {
        // Each of six seeds is planned twice from fresh generators with that seed, so equal block
        // maps show that create depends only on the seed.
        for (long seed = 0; seed < 6; seed++) {
            MushroomVillagePlan plan = MushroomVillagePlan.create(class_5819.method_43049(seed));
            assertEquals(plan.blocks(), MushroomVillagePlan.create(class_5819.method_43049(seed)).blocks());
            assertTrue(plan.plots().size() >= 3 && plan.plots().size() <= 10);
            assertEquals(plan.plots().size(), plan.residents().size());
        }
        for (int houses = 3; houses <= 10; houses++) {
            // The house count doubles as the seed, so each count from 3 to 10 gets its own
            // repeatable plan, which must have exactly that many residents.
            MushroomVillagePlan plan = MushroomVillagePlan.create(class_5819.method_43049(houses), houses);
            assertEquals(plan.plots(), MushroomVillagePlan.create(class_5819.method_43049(houses), houses).plots());
            assertEquals(houses, plan.residents().size());
        }
        // 2 and 11 are the first values just outside the accepted 3 to 10 range on either side.
        for (int houses : new int[] {2, 11}) assertThrows(IllegalArgumentException.class, () -> MushroomVillagePlan.create(class_5819.method_43049(1), houses));
    }

    @Test
    void blocksOutsideTheFootprintThrow() throws Exception {
        // put is private, so it is reached by reflection; its exceptions then arrive wrapped in
        // InvocationTargetException, which is why the test checks the cause.
        Method put = MushroomVillagePlan.class.getDeclaredMethod("put", int.class, int.class, int.class, class_2680.class);
        put.setAccessible(true);
        MushroomVillagePlan plan = MushroomVillagePlan.create(class_5819.method_43049(1));
        // These two calls mark opposite accepted corners: x and z run from -23 to 23, and y from
        // -2 to 11, all bounds inclusive.
        put.invoke(plan, 23, -2, -23, class_2246.field_10566.method_9564());
        put.invoke(plan, -23, 11, 23, class_2246.field_10566.method_9564());
        // Each point steps one past a single bound (24, -24, -3 or 12) while the other coordinates
        // stay at zero.
        for (int[] p : new int[][] {{24, 0, 0}, {0, 0, -24}, {0, -3, 0}, {0, 12, 0}})
            assertInstanceOf(IllegalArgumentException.class, assertThrows(InvocationTargetException.class,
                    () -> put.invoke(plan, p[0], p[1], p[2], class_2246.field_10566.method_9564())).getCause());
    }

    @Test
    void planVersionPicksItsBuilder() {
        // Builder index b stands for PlanVersion b, with create as the newest builder at index 5.
        List<Function<class_5819, MushroomVillagePlan>> builders = List.of(MushroomVillagePlan::legacy, MushroomVillagePlan::versionOne,
                MushroomVillagePlan::versionTwo, MushroomVillagePlan::versionThree, MushroomVillagePlan::versionFour, MushroomVillagePlan::create);
        // A piece built with seed 11 is saved, then reloaded with its version tag changed, and
        // every builder is fed the same seed 11 for comparison.
        class_2487 tag = new MushroomVillagePiece(new class_2338(0, 64, 0), 62, 11L).toNbt(null);
        for (int version = -1; version <= 6; version++) {
            // Version -1 removes the tag entirely, which must load the same way as version 0.
            if (version < 0) tag.remove("PlanVersion"); else tag.method_10569("PlanVersion", version);
            var blocks = ((MushroomVillagePiece) EvnenorWorldgen.VILLAGE_PIECE.load(null, tag)).plan().blocks();
            // Exactly one builder must match: the version clamped to 0..5, so -1 and 0 both pick
            // legacy and 6 falls back to create. For example, version 3 clamps to 3, so only
            // versionThree's blocks are equal.
            for (int b = 0; b < builders.size(); b++)
                assertEquals(b == Math.min(Math.max(version, 0), 5), blocks.equals(builders.get(b).apply(class_5819.method_43049(11L)).blocks()), version + " " + b);
        }
    }
}
