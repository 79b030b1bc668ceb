/*
 * Tests the mod's story advancements on one server that is booted once for the whole class. It
 * checks that each awarded advancement exists as data with the expected criteria, and that
 * EvnenorAdvancements.award grants only to server players. It also checks that the quiet hunt
 * counts mushroom colours every twenty ticks, and that the periodic check grants bright_head and
 * verawood to the right player. Each test adds its own player at a different x position, because
 * the server and its progress carry over from one test to the next.
 */
package dev.evnenor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AdvancementsTest {
    /**
     * Shared by all tests, so players, placed blocks and the tick count persist between them.
     */
    static MinecraftServer server;

    @BeforeAll
    static void boot() {
        Launcher.boot();
        server = new MinecraftServer();
        server.start();
    }

    @Test
    void everyAwardedAdvancementShipsAsData() {
        // Turns a short id such as "trade" into story/trade in the mod's namespace before the
        // lookup.
        java.util.function.Function<String, class_8779> get = id -> server.method_3851().method_12896(Evnenor.id("story/" + id));
        // Each of these eight advancements has exactly one criterion, named done.
        for (String id : List.of("trade", "heal_golem", "three_company", "soft_landing", "potted", "clean_work", "bright_head", "verawood"))
            assertEquals(Set.of("done"), get.apply(id).criteria(), id);
        // all_trades has one criterion per kind of work, and quiet_hunt has one per colour;
        // glowing is not a hunt colour.
        assertEquals(Set.of("fisher", "chef", "peasant"), get.apply("all_trades").criteria());
        assertEquals(Set.of("red", "brown", "golden", "purple"), get.apply("quiet_hunt").criteria());
        assertNotNull(get.apply("root"));
        // Every advancement the server lists is either story/root or a direct child of it.
        assertTrue(server.method_3851().all().stream().allMatch(a -> a.id().method_12832().equals("story/root") || Evnenor.id("story/root").equals(a.parent())));
    }

    @Test
    void awardGrantsToServerPlayersAndSkipsOthers() {
        class_3222 player = server.addPlayer(0.5, 64, 0.5);
        class_8779 allTrades = server.method_3851().method_12896(Evnenor.id("story/all_trades"));
        // Naming a criterion grants only that criterion. Naming none completes trade, whose only
        // criterion is done.
        EvnenorAdvancements.award(player, "all_trades", "chef");
        EvnenorAdvancements.award(player, "trade");
        assertEquals(Set.of("chef"), player.method_14236().method_12882(allTrades).getObtained());
        assertTrue(player.method_14236().isDone(server.method_3851().method_12896(Evnenor.id("story/trade"))));
        // An unknown id and a player that is not a server player are both ignored without
        // throwing. The sum below counts just the two criteria granted above, chef and done.
        EvnenorAdvancements.award(player, "no_such_thing");
        EvnenorAdvancements.award(new class_1657(server.getOverworld()) {}, "trade");
        assertEquals(2, server.method_3851().all().stream().mapToInt(a -> player.method_14236().method_12882(a).getObtained().size()).sum());
    }

    @Test
    void quietHuntCountsEachColourEveryTwentyTicks() {
        class_3222 player = server.addPlayer(2.5, 64, 0.5);
        class_1661 inventory = player.method_31548();
        class_8779 hunt = server.method_3851().method_12896(Evnenor.id("story/quiet_hunt"));
        // Five stacks go in: red twice, glowing, brown and golden. collectedColors drops glowing
        // and counts red once.
        for (String color : List.of("red", "red", "glowing", "brown", "golden")) inventory.insertStack(new class_1799(EvnenorDecorations.BLOCKS.get(color + "_shroom")));
        assertEquals(Set.of("red", "brown", "golden"), EvnenorAdvancements.collectedColors(inventory));
        // Advances to one tick before the next multiple of twenty. For example, at tick 47 it runs
        // 20 - 7 - 1 = 12 ticks and stops at 59, so the check has not run yet.
        server.tick(20 - server.method_3780() % 20 - 1);
        assertTrue(player.method_14236().method_12882(hunt).getObtained().isEmpty());
        server.tick();
        assertEquals(Set.of("red", "brown", "golden"), player.method_14236().method_12882(hunt).getObtained());
        // Three of the four colours are granted, but the advancement stays incomplete until purple
        // is added.
        assertFalse(player.method_14236().isDone(hunt));
        inventory.insertStack(new class_1799(EvnenorDecorations.BLOCKS.get("purple_shroom")));
        // Any run of twenty ticks contains one multiple of twenty, so the check runs once more.
        server.tick(20);
        assertTrue(player.method_14236().isDone(hunt));
        // A new, empty inventory yields no colours.
        assertEquals(Set.of(), EvnenorAdvancements.collectedColors(new class_1661(player)));
    }

    @Test
    void tickAwardsBrightHeadAndClaimedVerawoodOnce() {
        // lit wears the upgraded helmet and planter owns the sapling, so each award can be checked
        // against the wrong player too.
        class_3222 lit = server.addPlayer(4.5, 64, 0.5), planter = server.addPlayer(6.5, 64, 0.5);
        class_1799 helmet = new class_1799(class_1802.field_8743);
        // A vanilla helmet counts as a bright head once it is given the LIGHT upgrade component.
        helmet.method_57379(MushroomArmor.UPGRADE, MushroomArmor.LIGHT);
        lit.equipStack(class_1304.field_6169, helmet);
        class_3218 world = server.getOverworld();
        class_2338 pos = new class_2338(6, 64, 3);
        class_8779 brightHead = server.method_3851().method_12896(Evnenor.id("story/bright_head"));
        class_2248 sapling = EvnenorDecorations.BLOCKS.get("verawood_sapling");
        world.method_8652(pos, sapling.method_9564(), 3);
        // Passes planter as the placer, which records planter as the sapling's owner. grown(pos)
        // then marks that owner as due for the verawood award.
        sapling.method_9567(world, pos, sapling.method_9564(), planter, new class_1799(sapling));
        SaplingOwners.get(world).grown(pos);
        server.tick(20);
        assertTrue(lit.method_14236().isDone(brightHead));
        assertFalse(planter.method_14236().isDone(brightHead));
        assertTrue(planter.method_14236().isDone(server.method_3851().method_12896(Evnenor.id("story/verawood"))));
        // The award has already used up the claim, so claiming again returns false.
        assertFalse(SaplingOwners.get(world).claim(planter.method_5667()));
    }

    @Test
    void breakingAVerawoodSaplingForgetsItsOwner() {
        class_3222 planter = server.addPlayer(8.5, 64, 0.5);
        class_3218 world = server.getOverworld();
        class_2338 pos = new class_2338(8, 64, 3);
        class_2248 sapling = EvnenorDecorations.BLOCKS.get("verawood_sapling");
        world.method_8652(pos, sapling.method_9564(), 3);
        sapling.method_9567(world, pos, sapling.method_9564(), planter, new class_1799(sapling));
        // Breaking the sapling before grown is called drops its owner, so grown has no one to
        // credit and the claim stays false.
        assertTrue(planter.breakBlock(pos));
        assertTrue(world.method_8320(pos).method_26215());
        SaplingOwners.get(world).grown(pos);
        assertFalse(SaplingOwners.get(world).claim(planter.method_5667()));
    }
}
