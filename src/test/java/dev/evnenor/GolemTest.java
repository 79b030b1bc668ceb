/*
 * Checks the mushroom golem on a new server per test. Covered are building one from a stem T and a
 * shroom head, healing with shroom items, and guarding and patrolling its village square.
 * Knockback, sound remapping, saving and loading, and where a generated village puts its golem are
 * checked too. Helpers spawn entities at y 64 and lay the four stem blocks under a head position.
 * The tests then tick the server and read the world's recorded events to check sounds and block
 * changes.
 */
package dev.evnenor;

import static net.minecraft.class_1268.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.*;

class GolemTest {
    static MinecraftServer s;
    static class_3218 w;
    /**
     * The stem state used for every T, and also the input that must give no hat.
     */
    static final class_2680 STEM = class_2246.field_10556.method_9564();

    @BeforeAll static void boot() { Launcher.boot(); }
    /**
     * A new server before each test, so golems and recorded events from one test never show up in
     * the next.
     */
    @BeforeEach void start() { s = new MinecraftServer(); s.start(); w = s.getOverworld(); }

    /**
     * Sets position at y 64 with zero rotation before adding the entity to the world.
     */
    static <T extends class_1308> T spawn(class_1299<T> type, double x, double z) {
        T e = type.method_5883(w);
        e.method_5808(x, 64, z, 0, 0);
        w.method_8649(e);
        return e;
    }
    static class_2248 shroom(String color) { return EvnenorDecorations.BLOCKS.get(color + "_shroom"); }
    /**
     * Lays four stems under top: one directly below, one two below, and one on each side of the
     * first along side and its opposite, forming a T whose arms run along side.
     */
    static void stemT(class_1937 level, class_2338 top, class_2350 side) {
        for (class_2338 q : List.of(top.method_10074(), top.method_10087(2), top.method_10074().method_10093(side), top.method_10074().method_10093(side.method_10153()))) level.method_8652(q, STEM, 3);
    }

    @Test void placingAShroomOnAStemTBuildsAGolem() {
        class_3222 p = s.addPlayer(5.5, 64, 0.5);
        for (String color : List.of("red", "glowing")) {
            int x = color.equals("red") ? 0 : 10;
            class_2338 top = new class_2338(x, 66, 0);
            // Red builds at x 0 and glowing at x 10, each with arms along a different direction,
            // so both orientations are exercised.
            stemT(w, top, color.equals("red") ? class_2350.field_11034 : class_2350.field_11035);
            class_1799 item = new class_1799(shroom(color).method_8389());
            p.setStackInHand(MAIN_HAND, item);
            // Uses the shroom item on the upper face of the block below top, as placing the head
            // would.
            assertEquals(class_1269.field_5812, item.method_7909().method_7884(new class_1838(w, p, MAIN_HAND, item, new class_3965(new class_243(x + 0.5, 66, 0.5), class_2350.field_11036, top.method_10074(), false))));
            MushroomGolem g = w.method_18467(MushroomGolem.class, new class_238(top).method_1009(1, 3, 1)).getFirst();
            // The golem stands on the level of the bottom stem: 66 - 2 + 0.05.
            assertEquals(new class_243(x + 0.5, 64.05, 0.5), g.method_19538());
            // A red shroom gives the red hat without glow, and the glowing shroom gives the purple
            // hat with the glow flag. Both golems count as player-made.
            assertEquals(List.of(color.equals("red") ? ShroomieHat.RED : ShroomieHat.PURPLE, !color.equals("red"), true), List.of(g.getHat(), g.hasGlowingHat(), g.isPlayerCreated()));
            // Checks all 27 positions of the 3 by 3 area, from top down two layers.
            for (int dy = 0; dy < 3; dy++) for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) assertTrue(w.method_8320(top.method_10069(dx, -dy, dz)).method_26215());
            // Five events with code 2001 within one block of this column, matching the head plus
            // four stems.
            assertEquals(5, w.getEvents().stream().filter(e -> Objects.equals(e.what(), 2001) && Math.abs(e.x() - x) <= 1).count());
            // The builder and this golem must appear among the criterion's triggers.
            assertTrue(class_174.field_1182.getTriggers().contains(new class_2128.Trigger(p, g)));
        }
        class_638 client = new class_638(List.of());
        // Six refusal cases, all with arms along the same direction. 0 is a head holding two
        // mushrooms, 1 a missing arm, 2 a missing base, 3 an extra stem beside the head, 4 an
        // extra stem beside the base, and 5 a complete T in a client-side world.
        for (int k = 0; k < 6; k++) {
            class_2338 top = new class_2338(20 + 10 * k, 66, 0);
            class_1937 level = k == 5 ? client : w;
            stemT(level, top, class_2350.field_11034);
            if (k == 1) level.removeBlock(top.method_10069(1, -1, 0));
            if (k == 2) level.removeBlock(top.method_10087(2));
            if (k == 3) level.method_8652(top.method_10069(-1, 0, 0), STEM, 3);
            if (k == 4) level.method_8652(top.method_10069(1, -2, 0), STEM, 3);
            class_2680 head = shroom("brown").method_9564().method_11657(ClusterMushroomBlock.MUSHROOMS, k == 0 ? 2 : 1);
            level.method_8652(top, head, 3);
            // Each refusal returns false and leaves the very same head state in place.
            assertFalse(GolemConstruction.trySpawn(level, top));
            assertSame(head, level.method_8320(top), "case " + k);
        }
        // Only the two golems from the first loop exist.
        assertEquals(2, w.method_18467(MushroomGolem.class, new class_238(-50, -64, -50, 100, 320, 100)).size());
        // The five colours map in order to red, brown, golden, purple and purple, so two colours
        // share the purple hat.
        assertEquals(List.of(ShroomieHat.RED, ShroomieHat.BROWN, ShroomieHat.GOLDEN, ShroomieHat.PURPLE, ShroomieHat.PURPLE),
                EvnenorDecorations.MUSHROOM_COLORS.stream().map(c -> GolemConstruction.hat(shroom(c).method_9564()).orElseThrow()).toList());
        assertTrue(GolemConstruction.hat(STEM).isEmpty());
    }

    @Test void aShroomBlockItemHealsAHurtGolem() {
        class_3222 p = s.addPlayer(1.5, 64, 0.5);
        MushroomGolem g = spawn(EvnenorContent.MUSHROOM_GOLEM, 0.5, 0.5);
        class_1799 brown = new class_1799(shroom("brown").method_8389(), 3);
        p.setStackInHand(MAIN_HAND, brown);
        // An unhurt golem gives field_5811 and the item is not used.
        assertEquals(class_1269.field_5811, g.interact(p, MAIN_HAND));
        g.method_5643(w.getDamageSources().generic(), 50);
        assertEquals(class_1269.field_5812, g.interact(p, MAIN_HAND));
        // From 50 health one brown shroom restores 25 and uses one of the 3 items.
        assertEquals(75, g.method_6032());
        assertEquals(2, brown.method_7947());
        assertTrue(w.getEvents().stream().anyMatch(e -> e.what() == EvnenorSounds.golem("repair")));
        // Healing also completes the story/heal_golem advancement.
        assertTrue(p.method_14236().isDone(s.method_3851().method_12896(Evnenor.id("story/heal_golem"))));
        p.setCreative(true);
        // In creative the heal goes all the way to 100 and the stack stays at 2.
        assertEquals(class_1269.field_5812, g.interact(p, MAIN_HAND));
        assertEquals(List.of(100F, 2), List.of(g.method_6032(), brown.method_7947()));
        g.method_5643(w.getDamageSources().generic(), 50);
        // A stem item does not repair, even on a hurt golem.
        p.setStackInHand(MAIN_HAND, new class_1799(class_2246.field_10556.method_8389()));
        assertEquals(class_1269.field_5811, g.interact(p, MAIN_HAND));
    }

    @Test void guardsItsVillageSquareAndHitsHard() {
        ShroomieEntity resident = spawn(EvnenorContent.SHROOMIE, 100.5, 0.5);
        // The resident's home at 110 becomes the village of the golem spawned near it.
        resident.setVillageHome(new ShroomieHome(new class_2338(110, 64, 0), Optional.empty(), Optional.empty()));
        MushroomGolem g = spawn(EvnenorContent.MUSHROOM_GOLEM, 90.5, 0.5), alone = spawn(EvnenorContent.MUSHROOM_GOLEM, -40.5, 60.5);
        SporeZombie in = spawn(EvnenorMonsters.SPORE_ZOMBIE, 96.5, 0.5), out = spawn(EvnenorMonsters.SPORE_ZOMBIE, 85.5, 0.5);
        s.tick();
        // The golem near the resident takes that home as its village. The lone golem at -40.5,
        // 60.5 takes its own block position, -41, 64, 60.
        assertEquals(List.of(new class_2338(110, 64, 0), new class_2338(-41, 64, 60)), List.of(g.village(), alone.village()));
        int t = 0;
        // Ticks at most 200 times until the zombie inside is hurt, and the zombie at 85.5 must
        // never be the target meanwhile.
        while (in.method_6032() == in.method_6063() && t++ < 200) { s.tick(); assertNotSame(out, g.method_5968()); }
        assertSame(in, g.method_5968());
        // One hit leaves 14 health, lifts the target above 64.25 and applies field_5899 for about
        // 100 ticks.
        assertEquals(14, in.method_6032());
        assertTrue(in.method_23318() > 64.25);
        assertEquals(100, in.getStatusEffect(class_1294.field_5899).getDuration(), 1);
    }

    @Test void targetRulesAndPatrolKeepToTheSquare() {
        class_2338 v = new class_2338(0, 64, 0);
        // g starts 22.5 from the centre, near the edge of the square, and other shares the same
        // village.
        MushroomGolem g = spawn(EvnenorContent.MUSHROOM_GOLEM, 22.5, 0.5), other = spawn(EvnenorContent.MUSHROOM_GOLEM, -5.5, 5.5);
        g.setVillage(v);
        other.setVillage(v);
        ShroomieEntity r = spawn(EvnenorContent.SHROOMIE, 5.5, 0.5);
        r.setVillageHome(new ShroomieHome(v, Optional.empty(), Optional.empty()));
        SporeZombie a = spawn(EvnenorMonsters.SPORE_ZOMBIE, 23.5, -22.5), b = spawn(EvnenorMonsters.SPORE_ZOMBIE, 24.5, 0.5), c = spawn(EvnenorMonsters.SPORE_ZOMBIE, 0.5, -23.5);
        // Only a, at 23.5, -22.5, may be targeted. b and c, each a block further out on one axis,
        // may not, and neither may the resident or the fellow golem.
        assertEquals(List.of(true, false, false, false, false), List.of(g.method_18395(a), g.method_18395(b), g.method_18395(c), g.method_18395(r), g.method_18395(other)));
        // Removing b and c leaves a as the only candidate.
        b.method_31472();
        c.method_31472();
        for (int t = 0; g.method_5968() != a; t++) { assertTrue(t < 200); s.tick(); }
        // Once a dies, the target clears on the next tick.
        a.method_5643(w.getDamageSources().generic(), 100);
        s.tick();
        assertNull(g.method_5968());
        // A creeper inside the square and a hit from the resident must not give the golem a
        // target. Over 400 ticks it must stay within 23.5 of the centre on both axes.
        spawn(EvnenorMonsters.MYCELIAL_CREEPER, 3.5, 3.5);
        g.method_5643(w.getDamageSources().method_48812(r), 1);
        for (int i = 0; i < 400; i++) {
            s.tick();
            assertNull(g.method_5968());
            assertTrue(Math.abs(g.method_23317()) < 23.5 && Math.abs(g.method_23321()) < 23.5);
        }
        class_3222 p = s.addPlayer(10.5, 64, 0.5), q = s.addPlayer(-10.5, 64, -10.5);
        // A player hurting the resident becomes the target within 10 ticks, and is dropped once
        // moved 40 blocks out.
        r.method_5643(w.getDamageSources().playerAttack(p), 1);
        s.tick(10);
        assertSame(p, g.method_5968());
        p.setPosition(40.5, 64, 0.5);
        s.tick();
        assertNull(g.method_5968());
        // A player hitting the golem itself is targeted within 2 ticks.
        g.method_5643(w.getDamageSources().playerAttack(q), 1);
        s.tick(2);
        assertSame(q, g.method_5968());
    }

    @Test void hitsPushUpByResistanceSoundsScaleAndSaveLoad() {
        MushroomGolem g = spawn(EvnenorContent.MUSHROOM_GOLEM, 0.5, 0.5);
        List<Double> push = new ArrayList<>();
        // Upward push by knockback resistance: 0.5 gives 0.2, while 1 and 2 give none.
        for (double resistance : new double[] {0.5, 1, 2}) {
            SporeZombie z = spawn(EvnenorMonsters.SPORE_ZOMBIE, 1.5, 0.5);
            z.method_5996(class_5134.field_23718).method_6192(resistance);
            assertTrue(g.method_6121(z));
            push.add(z.method_18798().field_1351);
        }
        assertEquals(0.2, push.get(0), 1e-6);
        assertEquals(List.of(0.0, 0.0), push.subList(1, 3));
        List<Object> heard = new ArrayList<>();
        // Each sound is played at 0.5, and the recorded id and first detail value show the
        // remapping. Step becomes golem step at 0.275, field_14959 becomes golem hurt at 0.4, and
        // golem ambient plays at 0.4. GENERIC_HURT passes unchanged at 0.5.
        for (class_3414 sound : List.of(class_3417.field_15233, class_3417.field_14959, EvnenorSounds.golem("ambient"), class_3417.GENERIC_HURT)) {
            g.method_5783(sound, 0.5F, 1);
            class_1937.Event e = w.getEvents().getLast();
            heard.add(e.what());
            heard.add(((float[]) e.detail())[0]);
        }
        assertEquals(List.of(EvnenorSounds.golem("step"), 0.275F, EvnenorSounds.golem("hurt"), 0.4F, EvnenorSounds.golem("ambient"), 0.4F, class_3417.GENERIC_HURT, 0.5F), heard);
        // Sets every saved field before writing, so each one can be checked after reading.
        g.setHat(ShroomieHat.BROWN);
        g.setGlowingHat(true);
        g.setVillage(new class_2338(5, 64, 5));
        g.method_6499(true);
        g.setHealth(60);
        class_2487 tag = g.writeNbt();
        MushroomGolem l = EvnenorContent.MUSHROOM_GOLEM.method_5883(w);
        // Sets field_23721 to 15 on the fresh golem, so reading must bring it back to 6.0.
        l.method_5996(class_5134.field_23721).method_6192(15);
        l.readNbt(tag);
        assertEquals(List.of(ShroomieHat.BROWN, true, new class_2338(5, 64, 5), 6.0, true, 60.0F), List.of(l.getHat(), l.hasGlowingHat(), l.village(), l.method_45325(class_5134.field_23721), l.isPlayerCreated(), l.method_6032()));
        // With the three Evnenor keys removed, reading must fall back to the red hat, no glow and
        // no village.
        for (String key : List.of("EvnenorHat", "EvnenorGlowingHat", "EvnenorVillage")) tag.remove(key);
        l = EvnenorContent.MUSHROOM_GOLEM.method_5883(w);
        l.readNbt(tag);
        assertEquals(Arrays.asList(ShroomieHat.RED, false, null), Arrays.asList(l.getHat(), l.hasGlowingHat(), l.village()));
        // A golem at x 60.5 runs for 2400 ticks, and only events with x over 50 are counted as its
        // own. It must play between 1 and 10 ambient sounds and at least one step.
        spawn(EvnenorContent.MUSHROOM_GOLEM, 60.5, 0.5);
        s.tick(2400);
        List<class_1937.Event> walker = w.getEvents().stream().filter(e -> e.x() > 50).toList();
        long ambient = walker.stream().filter(e -> e.what() == EvnenorSounds.golem("ambient")).count();
        assertTrue(ambient > 0 && ambient <= 10 && walker.stream().anyMatch(e -> e.what() == EvnenorSounds.golem("step")));
    }

    @Test void villageGolemStandsOnTheFirstClearFootprintOfTheRings() {
        // For seeds 1 to 3 the chosen spot must be clear, at y 0 and on ring 3 or more, where ring
        // is the larger of |x| and |z|.
        for (long seed = 1; seed < 4; seed++) {
            MushroomVillagePlan plan = MushroomVillagePlan.create(class_5819.method_43049(seed));
            class_2338 pos = VillageGolem.position(plan);
            int px = pos.method_10263(), pz = pos.method_10260(), ring = Math.max(Math.abs(px), Math.abs(pz));
            assertTrue(VillageGolem.clear(plan, pos) && ring >= 3 && pos.method_10264() == 0);
            for (int x = -ring; x <= ring; x++) for (int z = -ring; z <= ring; z++) {
                int r = Math.max(Math.abs(x), Math.abs(z));
                // Columns where x or z mod 16 is 7 or 8 are never candidates. floorMod handles
                // negatives: -9 gives 7.
                boolean skip = Math.floorMod(x, 16) == 7 || Math.floorMod(x, 16) == 8 || Math.floorMod(z, 16) == 7 || Math.floorMod(z, 16) == 8;
                // The chosen spot is never skipped. Every earlier candidate must be blocked,
                // meaning one on a smaller ring or on the same ring earlier by x and then z.
                if (x == px && z == pz) assertFalse(skip);
                else if (r >= 3 && !skip && (r < ring || x < px || x == px && z < pz)) assertFalse(VillageGolem.clear(plan, new class_2338(x, 0, z)));
            }
        }
        // Spawning at the village origin 200, 64, 0 with offset 3, 0, 4 must put the golem at the
        // block centre 203.5, 64, 4.5 and set its village to the origin.
        assertTrue(VillageGolem.spawn(w, new class_2338(200, 64, 0), new class_2338(3, 0, 4)));
        MushroomGolem g = w.method_18467(MushroomGolem.class, new class_238(190, 60, -10, 210, 70, 10)).getFirst();
        assertEquals(List.of(new class_243(203.5, 64, 4.5), new class_2338(200, 64, 0)), List.of(g.method_19538(), g.village()));
    }
}
