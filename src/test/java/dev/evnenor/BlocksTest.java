/*
 * Tests the mod's blocks on a server that is started again before every test, with a fresh player
 * at the origin. It covers cluster mushrooms that grow by placement and bone meal, and the fungal
 * composter's cycle of filling, processing and emptying along with its hopper view. It also covers
 * potted mushrooms, flowering lily pads, verawood logs, signs and other verawood blocks, loot
 * drops, and sapling ownership, which lets a grown verawood tree award its planter. The helper
 * methods fetch a block by name, fill the main hand, check a story advancement and search the
 * world's event log for a sound.
 */
package dev.evnenor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlocksTest {
    /**
     * UP is used for clicks on top faces and for hopper access from above; DOWN is used for
     * extraction from below.
     */
    static final class_2350 UP = class_2350.field_11036, DOWN = class_2350.field_11033;
    /**
     * A new instance, and so a new server, for each test; start runs before each test.
     */
    MinecraftServer server = new MinecraftServer();
    class_3218 world;
    class_3222 player;

    @BeforeAll
    static void boot() { Launcher.boot(); }

    @BeforeEach
    void start() {
        server.start();
        world = server.getOverworld();
        player = server.addPlayer(0.5, 64, 0.5);
    }

    class_2248 block(String name) { return EvnenorDecorations.BLOCKS.get(name); }

    void hold(class_1935 item, int count) { player.setStackInHand(class_1268.MAIN_HAND, new class_1799(item, count)); }

    boolean done(String id) { return player.method_14236().isDone(server.method_3851().method_12896(Evnenor.id("story/" + id))); }

    /**
     * Matches any logged world event whose id is the given name in the evnenor namespace.
     */
    boolean heard(String sound) { return world.getEvents().stream().anyMatch(e -> e.what().toString().equals("evnenor:" + sound)); }

    @Test
    void clusterMushroomsGrowByPlacementAndBoneMeal() {
        class_2338 stem = new class_2338(2, 64, 0), cluster = stem.method_10084();
        world.method_8652(stem, class_2246.field_10556.method_9564(), 3);
        hold(block("red_shroom"), 10);
        player.useOnBlock(stem, UP);
        // The first click on the stem places a cluster of one, and the next two clicks bring it to
        // three. The third click is refused, so 3 of the 10 are used and 7 remain.
        for (int i = 0; i < 3; i++) player.useOnBlock(cluster, UP);
        assertEquals(3, world.method_8320(cluster).method_11654(ClusterMushroomBlock.MUSHROOMS));
        assertEquals(7, player.method_5998(class_1268.MAIN_HAND).method_7947());
        // A refused click does not place a new cluster above.
        assertTrue(world.method_8320(cluster.method_10084()).method_26215());
        class_2338 log = new class_2338(4, 63, 0);
        world.method_8652(log, class_2246.OAK_LOG.method_9564(), 3);
        hold(block("glowing_shroom"), 1);
        player.useOnBlock(log, UP);
        // A single glowing mushroom already emits light 7.
        assertEquals(7, world.method_8320(log.method_10084()).getLuminance());
        hold(class_1802.BONE_MEAL, 3);
        player.useOnBlock(log.method_10084(), UP);
        // Bone meal adds one mushroom and plays the grow sound. three_company waits for the
        // cluster to reach three.
        assertEquals(2, world.method_8320(log.method_10084()).method_11654(ClusterMushroomBlock.MUSHROOMS));
        assertTrue(heard("block.mushroom.grow") && !done("three_company"));
        player.useOnBlock(log.method_10084(), UP);
        assertTrue(done("three_company"));
        // At three mushrooms bone meal does nothing, leaving 1 of the 3.
        assertEquals(class_1269.field_5811, player.useOnBlock(log.method_10084(), UP));
        assertEquals(1, player.method_5998(class_1268.MAIN_HAND).method_7947());
    }

    @Test
    void fungalComposterFillsProcessesAndEmpties() {
        class_2338 pos = new class_2338(4, 64, 0);
        world.method_8652(pos, EvnenorContent.FUNGAL_COMPOSTER.method_9564(), 3);
        hold(class_1802.BONE_MEAL, 1);
        // The composter refuses bone meal.
        assertEquals(class_1269.field_5811, player.useOnBlock(pos, UP));
        hold(EvnenorMonsters.FUNGAL_FLESH, 4);
        // Each fungal flesh raises the comparator output through 3, 5 and 7. The fourth is refused
        // at 7, leaving 1 of the 4.
        for (int level : new int[] {3, 5, 7, 7}) {
            player.useOnBlock(pos, UP);
            assertEquals(level, world.method_8320(pos).getComparatorOutput(world, pos));
        }
        assertEquals(1, player.method_5998(class_1268.MAIN_HAND).method_7947());
        assertTrue(heard("block.fungal_composter.fill") && world.getEvents().stream().anyMatch(e -> e.kind().equals("particle")));
        // The level stays at 7 for 39 ticks after the last fill and becomes 8 on the 40th, playing
        // the ready sound.
        server.tick(39);
        assertEquals(7, world.method_8320(pos).method_11654(FungalComposterBlock.LEVEL));
        server.tick();
        assertEquals(8, world.method_8320(pos).method_11654(FungalComposterBlock.LEVEL));
        assertTrue(heard("block.fungal_composter.ready"));
        hold(class_1802.AIR, 0);
        // Using a full composter with an empty hand resets it to 0 and drops purified rot above y
        // 65. It also grants clean_work.
        assertEquals(class_1269.field_5812, player.useOnBlock(pos, UP));
        assertEquals(0, world.method_8320(pos).method_11654(FungalComposterBlock.LEVEL));
        ItemEntity rot = (ItemEntity) world.getEntities().stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
        assertTrue(rot.getStack().method_31574(EvnenorContent.PURIFIED_ROT) && rot.method_23318() > 65);
        assertTrue(done("clean_work") && heard("block.fungal_composter.empty"));
    }

    @Test
    void mushroomInAFlowerPotPotsItAndAwards() {
        class_2338 pot = new class_2338(3, 64, 3);
        world.method_8652(pot, class_2246.field_10495.method_9564(), 3);
        hold(block("purple_shroom"), 2);
        player.useOnBlock(pot, UP);
        // The plain flower pot becomes the purple potted block, and one mushroom is used.
        assertEquals(EvnenorDecorations.POTTED_MUSHROOMS.get("purple"), world.method_8320(pot).method_26204());
        assertTrue(done("potted"));
        assertEquals(1, player.method_5998(class_1268.MAIN_HAND).method_7947());
        // Every colour has a potted block holding that colour's shroom; only the glowing one emits
        // light.
        for (String color : EvnenorDecorations.MUSHROOM_COLORS) {
            class_2362 potted = EvnenorDecorations.POTTED_MUSHROOMS.get(color);
            assertEquals(block(color + "_shroom"), potted.getContent());
            assertEquals(color.equals("glowing") ? 7 : 0, potted.method_9564().getLuminance());
        }
    }

    @Test
    void floweringLilyPadsGoOnWater() {
        class_1841 item = (class_1841) block("blue_flowering_lily_pad").method_8389();
        hold(item, 2);
        // The pad is used on the water at y 63 and appears one block above it.
        assertEquals(class_1269.field_5812, item.useOnWater(world, player, class_1268.MAIN_HAND, new class_2338(-100, 63, 0)));
        class_2338 pad = new class_2338(-100, 64, 0);
        class_2680 state = world.method_8320(pad);
        assertEquals(block("blue_flowering_lily_pad"), state.method_26204());
        // The outline is 3/16 high and the collision shape is half that.
        assertEquals(3.0 / 16, state.getOutlineShape(world, pad).method_1107().field_1325, 1e-9);
        assertEquals(1.5 / 16, state.method_26220(world, pad).method_1107().field_1325, 1e-9);
        assertEquals(class_1269.FAIL, player.useOnBlock(new class_2338(5, 63, 5), UP));
    }

    @Test
    void verawoodStripsAndItsSignsPlaceStandingOrOnAWall() {
        class_2338 log = new class_2338(3, 64, 0), wood = new class_2338(5, 64, 0);
        // The log's axis is set here, and the full-state comparison below checks that stripping
        // keeps it.
        world.method_8652(log, block("verawood_log").method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11048), 3);
        world.method_8652(wood, block("verawood_wood").method_9564(), 3);
        hold(class_1802.IRON_AXE, 1);
        player.useOnBlock(log, UP);
        player.useOnBlock(wood, UP);
        assertEquals(block("stripped_verawood_log").method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11048), world.method_8320(log));
        assertEquals(block("stripped_verawood_wood"), world.method_8320(wood).method_26204());
        // Standing and wall signs share one block-entity type, and the two hanging signs share
        // another.
        assertTrue(class_2591.field_11911.supports(block("verawood_sign").method_9564()) && class_2591.field_11911.supports(block("verawood_wall_sign").method_9564()));
        assertTrue(class_2591.field_40330.supports(block("verawood_hanging_sign").method_9564()) && class_2591.field_40330.supports(block("verawood_wall_hanging_sign").method_9564()));
        hold(block("verawood_sign"), 2);
        // Clicking a top face places a standing sign above it, and clicking the side of wood
        // places a wall sign against that side.
        player.useOnBlock(new class_2338(8, 63, 0), UP);
        player.useOnBlock(wood, class_2350.field_11043);
        assertEquals(block("verawood_sign"), world.method_8320(new class_2338(8, 64, 0)).method_26204());
        assertEquals(block("verawood_wall_sign"), world.method_8320(wood.method_10093(class_2350.field_11043)).method_26204());
        // Each listed verawood block has a block item registered under the same id.
        for (String name : List.of("door", "trapdoor", "fence", "fence_gate", "slab", "stairs", "button", "pressure_plate", "leaves", "planks"))
            assertEquals(block("verawood_" + name), ((class_1747) class_7923.field_41178.get(Evnenor.id("verawood_" + name))).getBlock());
    }

    @Test
    void brokenBlocksDropTheirLootTablesItems() {
        // Each state is broken at the origin in turn. A double slab drops 2, a cluster of three
        // drops 3, and the potted mushroom drops both pot and mushroom, in that order.
        List<class_2680> states = List.of(block("verawood_log").method_9564(), block("verawood_slab").method_9564().method_11657(class_2482.field_11501, class_2771.DOUBLE),
                block("red_shroom").method_9564().method_11657(ClusterMushroomBlock.MUSHROOMS, 3), EvnenorDecorations.POTTED_MUSHROOMS.get("red").method_9564());
        for (class_2680 state : states) {
            world.method_8652(class_2338.ORIGIN, state, 3);
            player.breakBlock(class_2338.ORIGIN);
        }
        assertEquals("[1 evnenor:verawood_log, 2 evnenor:verawood_slab, 3 evnenor:red_shroom, 1 minecraft:flower_pot, 1 evnenor:red_shroom]", world.getEntities().stream()
                .filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getStack()).toList().toString());
    }

    @Test
    void aPlantedVerawoodSaplingGrowsIntoATreeAndAwardsItsPlanter() {
        class_2338 sapling = new class_2338(6, 64, 6);
        hold(block("verawood_sapling"), 1);
        // The sapling is planted by using it on the top of the block below.
        player.useOnBlock(sapling.method_10074(), UP);
        assertEquals(block("verawood_sapling"), world.method_8320(sapling).method_26204());
        hold(class_1802.BONE_MEAL, 64);
        // Bone meal is applied at most 64 times, stopping once the sapling's spot has turned into
        // a log.
        for (int i = 0; i < 64 && !world.method_8320(sapling).method_27852(block("verawood_log")); i++) player.useOnBlock(sapling, UP);
        // The trunk is five logs starting at the sapling, with leaves at offset (1, 5, 0).
        for (int y = 0; y < 5; y++) assertEquals(block("verawood_log"), world.method_8320(sapling.method_10086(y)).method_26204());
        assertEquals(block("verawood_leaves"), world.method_8320(sapling.method_10069(1, 5, 0)).method_26204());
        // The award waits for the next twenty-tick check, not for the growth itself.
        assertFalse(done("verawood"));
        server.tick(20);
        assertTrue(done("verawood"));
    }

    @Test
    void clusterRules() {
        ClusterMushroomBlock red = (ClusterMushroomBlock) block("red_shroom");
        class_2680 one = red.method_9564();
        // The same colour can be added when the third argument is false. A true third argument,
        // another colour or a full cluster of three are all refused.
        assertTrue(red.canAddMushroom(one, new class_1799(red), false));
        assertFalse(red.canAddMushroom(one, new class_1799(red), true));
        assertFalse(red.canAddMushroom(one, new class_1799(block("brown_shroom")), false));
        assertFalse(red.canAddMushroom(one.method_11657(ClusterMushroomBlock.MUSHROOMS, 3), new class_1799(red), false));
        // Each extra mushroom adds six boxes to the outline and gives a strictly larger footprint
        // that contains the previous one.
        for (int count = 1; count < 3; count++) {
            class_265 smaller = one.method_11657(ClusterMushroomBlock.MUSHROOMS, count).getOutlineShape(world, class_2338.ORIGIN);
            class_265 larger = one.method_11657(ClusterMushroomBlock.MUSHROOMS, count + 1).getOutlineShape(world, class_2338.ORIGIN);
            class_238 in = smaller.method_1107(), out = larger.method_1107();
            assertTrue(larger.getBoxes().size() == smaller.getBoxes().size() + 6 && out.minX <= in.minX && out.minZ <= in.minZ && out.maxX >= in.maxX && out.maxZ >= in.maxZ);
            assertTrue((out.maxX - out.minX) * (out.maxZ - out.minZ) > (in.maxX - in.minX) * (in.maxZ - in.minZ));
        }
        class_2338 pos = new class_2338(9, 65, 9);
        for (String color : EvnenorDecorations.MUSHROOM_COLORS) {
            class_2680 cluster = block(color + "_shroom").method_9564();
            for (class_2248 ground : List.of(class_2246.field_10556, class_2246.field_10566, block("verawood_log"), block("stripped_verawood_wood"), class_2246.field_10240)) {
                world.method_8652(pos.method_10074(), ground.method_9564(), 3);
                // The two vanilla ground blocks accept every colour, and the verawood log and
                // stripped wood accept only glowing. class_2246.field_10240 accepts none.
                assertEquals(ground == class_2246.field_10556 || ground == class_2246.field_10566 || ground != class_2246.field_10240 && color.equals("glowing"), cluster.canPlaceAt(world, pos), color + " on " + ground);
            }
        }
    }

    @Test
    void composterRules() {
        class_2338 pos = new class_2338(4, 64, 0);
        // The level expected after one step from each start level: one flesh from 0 gives 3, from
        // 1 to 3 gives 5, and from 4 to 6 gives 7. A removal at 7 leaves 7, and a removal at 8
        // gives 0.
        List<Integer> next = List.of(3, 5, 5, 5, 7, 7, 7, 7, 0);
        for (int level = 0; level <= 8; level++) {
            class_2680 state = EvnenorContent.FUNGAL_COMPOSTER.method_9564().method_11657(FungalComposterBlock.LEVEL, level);
            world.method_8652(pos, state, 3);
            // A scheduled tick changes only level 7, which becomes 8.
            state.scheduledTick(world, pos, world.method_8409());
            assertEquals(level == 7 ? 8 : level, world.method_8320(pos).method_11654(FungalComposterBlock.LEVEL));
            // The start state is restored, because the tick above may have changed it.
            world.method_8652(pos, state, 3);
            class_1278 view = EvnenorContent.FUNGAL_COMPOSTER.method_17680(state, world, pos);
            class_1799 flesh = new class_1799(EvnenorMonsters.FUNGAL_FLESH);
            // The top face offers one slot below level 7, and the bottom face offers one only at
            // level 8.
            assertEquals(level < 7 ? 1 : 0, view.method_5494(UP).length);
            assertEquals(level == 8 ? 1 : 0, view.method_5494(DOWN).length);
            // Flesh can be inserted only from the top and only below 7. Bone meal is never valid.
            assertEquals(level < 7, view.method_5492(0, flesh, UP) && !view.method_5492(0, flesh, DOWN) && !view.method_5437(0, new class_1799(class_1802.BONE_MEAL)));
            // Extraction downward works only at level 8, where the slot holds purified rot.
            assertEquals(level == 8, view.method_5493(0, view.method_5438(0), DOWN) && view.method_5438(0).method_31574(EvnenorContent.PURIFIED_ROT));
            if (level < 7) view.setStack(0, flesh); else view.method_5441(0);
            // Even after two dirty calls, the level shows only the single step listed in next.
            view.method_5431();
            view.method_5431();
            assertEquals(next.get(level), world.method_8320(pos).method_11654(FungalComposterBlock.LEVEL));
        }
    }

    @Test
    void saplingOwnerRules() {
        class_2338 a = new class_2338(10, 64, 10), b = new class_2338(14, 64, 10), c = new class_2338(18, 64, 10);
        hold(block("verawood_sapling"), 3);
        for (class_2338 pos : List.of(a, b, c)) player.useOnBlock(pos.method_10074(), UP);
        // b is broken, and c is placed again with a null placer. Neither b nor c has an owner, so
        // growing them yields no claim.
        player.breakBlock(b);
        block("verawood_sapling").method_9567(world, c, world.method_8320(c), null, class_1799.field_8037);
        SaplingOwners owners = SaplingOwners.get(world);
        owners.grown(b);
        owners.grown(c);
        assertFalse(owners.claim(player.method_5667()));
        owners.grown(a);
        // After a save and load of the world's persistent state, a's ownership and its pending
        // claim remain, and they can be claimed once.
        world.method_17983().load(world.method_17983().save());
        owners = SaplingOwners.get(world);
        assertTrue(owners.claim(player.method_5667()));
        assertFalse(owners.claim(player.method_5667()));
    }

    @Test
    void randomTicksGrowASapling() {
        class_2338 pos = new class_2338(20, 64, 20);
        world.method_8652(pos, block("verawood_sapling").method_9564(), 3);
        // Random ticks are run for up to 200000 ticks, stopping as soon as the sapling becomes a
        // log.
        for (int i = 0; i < 200000 && !world.method_8320(pos).method_27852(block("verawood_log")); i++) server.tick();
        assertEquals(block("verawood_log"), world.method_8320(pos).method_26204());
    }
}
