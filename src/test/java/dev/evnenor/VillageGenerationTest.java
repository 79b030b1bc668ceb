/*
 * Integration tests for the mushroom village. generate() builds one server and generates its
 * overworld once; most tests then inspect that shared world. Tests that need their own scenery use
 * freshWorld, so their block edits never reach it. The tests check several things: villages match
 * their plan block for block with the right entity counts, and a saved piece round-trips through
 * NBT. Placement blends terrain and honours the saved spawn bits, findSite and the structure apply
 * their height and block rules, and trees are suppressed next to villages. Three console spellings
 * locate the same village.
 */
package dev.evnenor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VillageGenerationTest {
    /**
     * Set once in generate() and shared by the tests that read the generated village;
     * treesAreCancelledNearVillagesOnlyInChunkRegions also places a tree into world.
     */
    static MinecraftServer server;
    static class_3218 world;

    @BeforeAll
    static void generate() {
        Launcher.boot();
        server = new MinecraftServer();
        server.start();
        world = server.getOverworld();
        // Checked before any chunk is generated: at that point locate reports no village.
        assertEquals(List.of("Could not find a structure of type \"evnenor:mushroom_village\" nearby"),
                server.runConsoleLine("locate structure evnenor:mushroom_village"));
        // Generation runs twice with a larger argument the second time; the next test then expects
        // exactly two starts, so covering generated ground again must not record or build a
        // village twice.
        world.generateChunks(6);
        world.generateChunks(12);
    }

    /**
     * Each call starts a separate server, so edits made in its world stay out of the shared one.
     */
    static class_3218 freshWorld() {
        MinecraftServer s = new MinecraftServer();
        s.start();
        return s.getOverworld();
    }

    /**
     * An entity counts when it is an instance of type, subclasses included, and its method_24515
     * position passes box.method_14662.
     */
    static long count(class_3218 w, Class<?> type, class_3341 box) {
        return w.getEntities().stream().filter(e -> type.isInstance(e) && box.method_14662(e.method_24515())).count();
    }

    @Test
    void villagesGenerateWholeOnceAsChunksLoad() {
        List<class_3449> starts = world.method_27056().getStarts();
        assertEquals(2, starts.size());
        for (class_3449 start : starts) {
            MushroomVillagePiece piece = (MushroomVillagePiece) start.method_14963().get(0);
            MushroomVillagePlan plan = piece.plan();
            // Every planned block, offset by the piece origin method_35458, must be the identical
            // state object at that spot, since assertSame compares by identity.
            plan.blocks().forEach((p, s) -> assertSame(s, world.method_8320(piece.method_35458().method_10081(p)), p::toString));
            assertEquals(1, count(world, MushroomGolem.class, start.method_14969()));
            // Each start's bounding box must hold exactly one golem and one ShroomieEntity per
            // planned resident, so no entity was spawned twice across the two generation passes.
            assertEquals(plan.residents().size(), count(world, ShroomieEntity.class, start.method_14969()));
        }
        // This origin, (104, 64, 24), is the same position that locateNamesTheNearestVillage
        // expects in its output.
        assertEquals(new class_2338(104, 64, 24), starts.get(1).method_14963().get(0).method_35458());
    }

    @Test
    void savedPieceLoadsBackAndPlacesTheSameBlocks() {
        MushroomVillagePiece piece = (MushroomVillagePiece) world.method_27056().getStarts().get(1).method_14963().get(0);
        class_6625 context = new class_6625(world);
        class_2487 tag = piece.toNbt(context);
        // Re-saving the loaded piece must give an equal tag, so every field written by toNbt is
        // read back by load.
        class_3443 loaded = EvnenorWorldgen.VILLAGE_PIECE.load(context, tag);
        assertEquals(tag, loaded.toNbt(context));
        class_3218 other = freshWorld();
        class_3341 box = loaded.getBoundingBox();
        // Places the loaded copy over its whole bounding box in a fresh world; the pair (6, 1)
        // equals (104 >> 4, 24 >> 4), the origin checked above.
        loaded.method_14931(new class_3233(other), other.method_27056(), null, class_5819.method_43049(1), box, new class_1923(6, 1), null);
        for (class_2338 p : class_2338.method_10097(new class_2338(box.method_35415(), box.method_35416(), box.method_35417()), new class_2338(box.method_35418(), box.getMaxY(), box.method_35420())))
            assertSame(world.method_8320(p), other.method_8320(p), p::toString);
        // The piece was saved after generation had already spawned its entities, so placing the
        // reloaded copy must spawn none.
        assertEquals(List.of(), other.getEntities());
    }

    @Test
    void pieceBlendsFillsClearsAndSpawnsByResidentBits() {
        class_3218 w = freshWorld();
        class_2338 center = new class_2338(40, 64, 40);
        // The piece is saved first so that its Spawned and GolemSpawned fields can be edited
        // before it is loaded again.
        class_2487 tag = new MushroomVillagePiece(center, 62, 7L).toNbt(new class_6625(w));
        // Bits 0 and 2 mark two residents as already spawned. Placement must spawn only residents
        // - 2 shroomies and leave every bit set, e.g. 0b101 becomes 0b11111 with five residents.
        tag.method_10569("Spawned", 0b101);
        // With the golem marked as spawned, placement must add no golem.
        tag.method_10556("GolemSpawned", true);
        MushroomVillagePiece piece = (MushroomVillagePiece) EvnenorWorldgen.VILLAGE_PIECE.load(null, tag);
        MushroomVillagePlan plan = piece.plan();
        // Takes the first entry of the blend distances: the key is an offset from center and the
        // value a distance d. top is 63 - (d + 1) / 2 in integer division, so d = 4 gives 63 - 2 =
        // 61.
        var ring = VillageTerrainBlend.distances(plan).entrySet().iterator().next();
        int top = 63 - (ring.getValue() + 1) / 2;
        // rim is that blend column at height top; p is any planned block at relative y -1, so
        // floor lies one below it and roof twelve above it in world space.
        class_2338 rim = center.method_10081(ring.getKey()).method_10086(top - 64), p = plan.blocks().keySet().stream().filter(q -> q.method_10264() == -1).findFirst().get();
        class_2338 floor = center.method_10081(p).method_10074(), roof = center.method_10081(p.method_10086(12));
        class_2680 air = class_2246.field_10124.method_9564(), dirt = class_2246.field_10566.method_9564();
        // Digging the rim column from top up to 63 forces the blend to refill it: afterwards the
        // rim must be field_10219 with air directly above.
        for (int y = top; y < 64; y++) w.method_8652(rim.method_10086(y - top), air, 3);
        w.method_8652(floor, air, 3);
        // Both edits probe the plan's footprint: the air hole under a planned block must be filled
        // with dirt, and the dirt at roof height must become the plan's block there, or air when
        // the plan has none.
        w.method_8652(roof, dirt, 3);
        // Placing twice checks that a repeat placement neither respawns entities nor changes the
        // blocks asserted below.
        for (int i = 0; i < 2; i++) piece.method_14931(w, w.method_27056(), null, class_5819.method_43049(1), piece.getBoundingBox(), new class_1923(2, 2), null);
        assertSame(class_2246.field_10219.method_9564(), w.method_8320(rim));
        assertTrue(w.method_8320(rim.method_10084()).method_26215());
        assertSame(dirt, w.method_8320(floor));
        assertSame(plan.blocks().getOrDefault(p.method_10086(12), air), w.method_8320(roof));
        int residents = plan.residents().size();
        assertEquals(residents - 2, count(w, ShroomieEntity.class, piece.getBoundingBox()));
        assertEquals(0, count(w, MushroomGolem.class, piece.getBoundingBox()));
        // (1 << residents) - 1 sets one bit per resident, e.g. 5 residents give 31.
        assertEquals((1 << residents) - 1, piece.toNbt(null).method_10550("Spawned"));
    }

    @Test
    void featurePlacesAVillageOnLandOnly() {
        class_3218 w = freshWorld();
        class_3031<class_3111> feature = (MushroomVillageFeature) class_7923.field_41144.get(Evnenor.id("mushroom_village"));
        // With the same seed-3 random, no village is placed from origin (-150, 64, 0), and the
        // feature reports false.
        assertFalse(feature.method_13151(new class_5821<>(w, class_5819.method_43049(3), new class_2338(-150, 64, 0), class_3111.INSTANCE)));
        assertTrue(feature.method_13151(new class_5821<>(w, class_5819.method_43049(3), new class_2338(37, 64, 5), class_3111.INSTANCE)));
        MushroomVillagePlan plan = MushroomVillagePlan.create(class_5819.method_43049(3));
        // The plan rebuilt from a new seed-3 random is the one that was placed, centred at (40,
        // 64, 8), three blocks off the given origin in both x and z.
        plan.blocks().forEach((p, s) -> assertSame(s, w.method_8320(new class_2338(40, 64, 8).method_10081(p))));
        assertEquals(plan.residents().size(), count(w, ShroomieEntity.class, new class_3341(0, 0, -40, 80, 100, 50)));
        assertEquals(1, count(w, MushroomGolem.class, new class_3341(0, 0, -40, 80, 100, 50)));
    }

    @Test
    void findSiteRejections() {
        class_3218 w = freshWorld();
        class_2338 origin = new class_2338(40, 64, 40);
        // column is the first planned block's offset; the cases below edit the world at that
        // column to see which states and heights reject the site.
        class_2338 column = MushroomVillagePlan.create(class_5819.method_43049(0L)).blocks().keySet().iterator().next();
        int x = 40 + column.method_10263(), z = 40 + column.method_10260();
        // On untouched ground the site centre is the origin itself.
        assertEquals(Optional.of(new class_2338(40, 64, 40)), MushroomVillageFeature.findSite(w, origin).map(MushroomVillageFeature.Site::center));
        assertTrue(MushroomVillageFeature.findSite(w, new class_2338(200, 64, 0)).isEmpty());
        class_2680 dirt = class_2246.field_10566.method_9564(), crop = class_2246.field_10293.method_9564();
        // Each case is {y, state, site still found}. field_9975 at 63 rejects the site. Dirt at 65
        // is accepted but at 66 rejected. field_10293 rejects at 64 and 75 but not at 76.
        Object[][] cases = {{63, class_2246.field_9975.method_9564(), false},
                {65, dirt, true}, {66, dirt, false}, {64, crop, false}, {75, crop, false}, {76, crop, true}};
        for (Object[] c : cases) {
            class_2338 pos = new class_2338(x, (int) c[0], z);
            class_2680 old = w.method_8320(pos);
            w.method_8652(pos, (class_2680) c[1], 3);
            assertEquals(c[2], MushroomVillageFeature.findSite(w, origin).isPresent(), () -> c[0] + " " + c[1]);
            // Restoring the old state keeps each case independent of the ones before it.
            w.method_8652(pos, old, 3);
        }
        w.method_8652(new class_2338(x, 65, z), dirt, 3);
        w.method_8652(new class_2338(x, 64, z), class_2246.field_10382.method_9564(), 3);
        // Dirt at 65 alone is accepted, but with field_10382 placed under it at 64 the site is
        // rejected.
        assertTrue(MushroomVillageFeature.findSite(w, origin).isEmpty());
    }

    @Test
    void structureRejections() {
        class_3218 w = freshWorld();
        class_2680 grass = class_2246.field_10219.method_9564();
        // Each case is {height where x <= 110, height where x > 110, column state where x < 100,
        // result of the b -> predicate, start expected}. Heights differing by 6 pass and by 7 fail
        // in either direction. -62 and 308 pass where -63 and 309 fail; air, field_10382 or a
        // false predicate each reject.
        Object[][] cases = {{64, 64, grass, true, true}, {64, 70, grass, true, true}, {64, 71, grass, true, false}, {64, 57, grass, true, false},
                {64, 64, class_2246.field_10124.method_9564(), true, false}, {64, 64, class_2246.field_10382.method_9564(), true, false},
                {64, 64, grass, false, false}, {-62, -62, grass, true, true}, {-63, -63, grass, true, false}, {308, 308, grass, true, true}, {309, 309, grass, true, false}};
        for (Object[] c : cases) {
            class_2794 generator = new class_2794(w) {
                // The overrides make the generator's answers depend only on the current case, so
                // each case tests one rule.
                @Override public int method_20402(int x, int z, class_2902.class_2903 h, class_5539 v, class_7138 n) { return x > 110 ? (int) c[1] : (int) c[0]; }
                @Override public class_4966 method_26261(int x, int z, class_5539 v, class_7138 n) {
                    return new class_4966(w, x, z) { @Override public class_2680 method_32892(int y) { return x < 100 ? (class_2680) c[2] : grass; } };
                }
            };
            Optional<class_3195.class_7150> start = new MushroomVillageStructure(new class_3195.class_7302("")).method_38676(new class_3195.class_7149(
                    generator, new class_1966(), new class_7138(), new class_2919(9L), new class_1923(6, 1), w, b -> (boolean) c[3]));
            assertEquals(c[4], start.isPresent(), () -> List.of(c).toString());
            // A found start is placed at x 104, z 24, at the higher of the two sampled heights.
            if (start.isPresent()) assertEquals(new class_2338(104, Math.max((int) c[0], (int) c[1]), 24), start.get().position());
        }
    }

    @Test
    void treesAreCancelledNearVillagesOnlyInChunkRegions() {
        List<class_3449> starts = world.method_27056().getStarts();
        int far = 0;
        for (int x = -192; x < 208; x++) for (int z = -192; z < 208; z++) {
            int fx = x, fz = z;
            // Inside any start's protection area no OAK_LOG may exist from y 60 to 79; outside it,
            // logs at y 64 are counted to prove trees still generate there.
            if (starts.stream().noneMatch(s -> VillageTreeProtection.protects(s.method_14969(), new class_2338(fx, 0, fz)))) {
                if (world.method_8320(new class_2338(x, 64, z)).method_27852(class_2246.OAK_LOG)) far++;
            } else for (int y = 60; y < 80; y++) assertFalse(world.method_8320(new class_2338(x, y, z)).method_27852(class_2246.OAK_LOG), x + " " + y + " " + z);
        }
        assertTrue(far > 20, "trees far from villages: " + far);
        class_4643 config = new class_4643(class_2246.OAK_LOG.method_9564(), class_2246.OAK_LEAVES.method_9564(), 5);
        class_2338 near = new class_2338(61, 64, 0), edge = new class_2338(60, 64, -20);
        // Through class_3233 a tree at (61, 64, 0) near the village is refused and leaves air,
        // while one at (60, 64, -20) is allowed. The same spot in world itself accepts a tree, so
        // only placement through class_3233 is cancelled.
        assertFalse(new class_2944().method_13151(new class_5821<>(new class_3233(world), class_5819.method_43049(1), near, config)));
        assertTrue(world.method_8320(near).method_26215());
        assertTrue(new class_2944().method_13151(new class_5821<>(new class_3233(world), class_5819.method_43049(1), edge, config)));
        assertTrue(new class_2944().method_13151(new class_5821<>(world, class_5819.method_43049(1), near, config)));
        assertTrue(world.method_8320(near).method_27852(class_2246.OAK_LOG));
    }

    @Test
    void protectsIncludesItsEdgesAndIgnoresHeight() {
        class_3341 box = new class_3341(100, 60, 0, 140, 70, 10);
        int[][] cases = {{92, -8, 1}, {148, 18, 1}, {91, 0, 0}, {149, 0, 0}, {100, -9, 0}, {100, 19, 0}};
        // The box spans x 100 to 140 and z 0 to 10. Points 8 blocks past each side (92, 148, -8,
        // 18) are protected and 9 past are not, and the y of -500 shows height is ignored.
        for (int[] c : cases) assertEquals(c[2] == 1, VillageTreeProtection.protects(box, new class_2338(c[0], -500, c[1])));
    }

    @Test
    void locateNamesTheNearestVillage() {
        // All three spellings must print the same line; 106 matches the horizontal distance from
        // (0, 0) to (104, 24), the square root of 11392, about 106.7, rounded down.
        for (String line : List.of("locate structure evnenor:mushroom_village", "locate evnenor:village", "evnenor locate village"))
            assertEquals(List.of("The nearest evnenor:mushroom_village is at [104, ~, 24] (106 blocks away)"), server.runConsoleLine(line));
    }
}
