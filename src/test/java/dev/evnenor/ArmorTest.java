/*
 * Tests the mushroom armour. It covers the two mushroom pieces as wearable armour with their own
 * materials and repair items, and the LIGHT and BOUNCE upgrades that a data component carries on
 * vanilla pieces. It also covers the boots' bounce on landing, their softer fall damage, the
 * smithing recipes that apply upgrades, and repairs that keep them. The last tests check the
 * eligibility rules and the restitution formula. All tests share one server booted once, and each
 * adds its own player at a separate x.
 */
package dev.evnenor;

import static dev.evnenor.MushroomArmor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmorTest {
    static MinecraftServer server;

    @BeforeAll
    static void boot() {
        Launcher.boot();
        server = new MinecraftServer();
        server.start();
    }

    @Test
    void mushroomPiecesAreWearableArmour() {
        // Cast to read each piece's equipment slot and armour material.
        class_1738 helmet = (class_1738) HELMET, boots = (class_1738) BOOTS;
        assertEquals(class_1304.field_6169, helmet.method_7685());
        assertEquals(class_1304.field_6166, boots.method_7685());
        // Durability of the helmet is 77 and of the boots is 91.
        assertEquals(List.of(77, 91), List.of(HELMET.getMaxDamage(), BOOTS.getMaxDamage()));
        assertSame(class_7923.field_48976.get(Evnenor.id("golden_mushroom_boots")), boots.getMaterial().value());
        // The boots are repaired with golden shroom and the helmet with glowing shroom.
        assertTrue(boots.getMaterial().value().repairIngredient().get().test(new class_1799(EvnenorDecorations.BLOCKS.get("golden_shroom"))));
        assertTrue(helmet.getMaterial().value().repairIngredient().get().test(new class_1799(EvnenorDecorations.BLOCKS.get("glowing_shroom"))));
        class_3222 player = server.addPlayer(30.5, 64, 0.5);
        player.equipStack(class_1304.field_6169, new class_1799(HELMET));
        // The mushroom helmet counts as LIGHT without any upgrade component, and it earns
        // bright_head at the next twenty-tick check.
        assertTrue(equipped(player, LIGHT));
        server.tick(20);
        assertTrue(player.method_14236().isDone(server.method_3851().method_12896(Evnenor.id("story/bright_head"))));
    }

    @Test
    void bootsBounceOnlyOnFastPlainLandings() {
        class_3218 world = server.getOverworld();
        // A block that sets the landing entity's motion to 0.42 upward on its own. Row 5 of the
        // table lands on it and must not count as a bounce.
        class_2248 springy = new class_2248(class_4970.class_2251.method_9637()) {
            @Override public void method_9502(class_1922 view, class_1297 entity) { entity.method_18800(0, 0.42, 0); }
        };
        world.method_8652(new class_2338(20, 63, 0), springy.method_9564(), 3);
        class_1799 iron = new class_1799(class_1802.field_8660), boots = new class_1799(BOOTS);
        // x, start y, boots, bounces: the mushroom boots, BOUNCE iron boots, none, plain iron boots, a 1-block
        // drop, a block setting its own motion, sneaking, water
        Object[][] drops = {{10, 74, boots, true}, {12, 74, upgrade(iron, BOUNCE), true}, {14, 74, class_1799.field_8037, false},
            {16, 74, iron, false}, {18, 65, boots, true}, {20, 74, boots, false}, {22, 74, boots, false}, {-80, 74, boots, false}};
        List<class_3222> players = new java.util.ArrayList<>();
        for (Object[] drop : drops) {
            class_3222 player = server.addPlayer((int) drop[0] + 0.5, (int) drop[1], 0.5);
            // Each player gets a copy of its row's stack, because rows 0, 4, 5, 6 and 7 all refer
            // to the same boots stack.
            player.equipStack(class_1304.field_6166, ((class_1799) drop[2]).copy());
            players.add(player);
        }
        players.get(6).setSneaking(true);
        class_3222 bouncer = players.get(0);
        while (!bouncer.method_24828()) server.tick();
        assertTrue(bouncer.method_18798().field_1351 > 0);
        server.tick();
        // One tick later it is above its landing height of 64, so it has left the ground.
        assertTrue(bouncer.method_23318() > 64);
        server.tick(40);
        for (int i = 0; i < drops.length; i++)
            assertEquals(drops[i][3], players.get(i).method_14236().isDone(server.method_3851().method_12896(Evnenor.id("story/soft_landing"))), "drop " + i);
        // The bootless player took damage from its ten-block drop, and the bouncer has more health
        // left. The player landing in water keeps its full 20.
        assertTrue(bouncer.method_6032() > players.get(2).method_6032());
        assertTrue(players.get(2).method_6032() < 20);
        assertEquals(20, players.get(7).method_6032());
    }

    @Test
    void bounceBootsSoftenFallDamage() {
        class_3222 player = server.addPlayer(32.5, 64, 0.5);
        // With the same inputs, BOUNCE boots lower the result from 16 to 12.
        assertEquals(16, player.method_23329(11, 2.0F));
        player.equipStack(class_1304.field_6166, upgrade(new class_1799(class_1802.field_8660), BOUNCE));
        assertEquals(12, player.method_23329(11, 2.0F));
    }

    @Test
    void smithingRecipesFromDataUpgradeVanillaPieces() {
        RecipeManager recipes = server.getRecipeManager();
        class_1799 frame = new class_1799(FRAME), iron = new class_1799(class_1802.field_8660), mushroom = new class_1799(BOOTS);
        class_9697 input = new class_9697(frame, iron, mushroom);
        // The frame, iron boots and mushroom boots make a single iron boots carrying BOUNCE in
        // UPGRADE.
        class_1799 result = recipes.smithing(input, server.getOverworld()).orElseThrow().method_8116(input, null);
        assertEquals(List.of(class_1802.field_8660, 1, BOUNCE), List.of(result.method_7909(), result.method_7947(), result.get(UPGRADE)));
        assertEquals(LIGHT, effect(recipes.smithing(input = new class_9697(frame, new class_1799(class_1802.field_8743), new class_1799(HELMET)), null)
            .orElseThrow().method_8116(input, null)));
        // Rejected pairs: a helmet base with a boots addition, an already upgraded base, a
        // mushroom helmet as base, and a boots base with a helmet addition.
        for (class_9697 wrong : List.of(new class_9697(frame, new class_1799(class_1802.field_8743), mushroom), new class_9697(frame, result, mushroom),
                new class_9697(frame, new class_1799(HELMET), mushroom), new class_9697(frame, iron, new class_1799(HELMET))))
            assertTrue(recipes.smithing(wrong, null).isEmpty(), wrong.toString());
        // The recipe reader accepts an effect of 2 but rejects 3.
        assertTrue(RecipeManager.read(Map.of("type", "evnenor:mushroom_upgrade", "effect", 3.0)).isError());
        assertTrue(RecipeManager.read(Map.of("type", "evnenor:mushroom_upgrade", "effect", 2.0)).isSuccess());
    }

    @Test
    void repairsKeepTheUpgradeEitherWayRound() {
        // Runs twice, with the upgraded piece second and then first.
        for (int swap = 0; swap < 2; swap++) {
            class_1799 plain = new class_1799(class_1802.field_8743), upgraded = upgrade(plain, LIGHT);
            plain.setDamage(100);
            upgraded.setDamage(100);
            class_1799 first = swap == 0 ? plain : upgraded, second = swap == 0 ? upgraded : plain;
            class_1706 anvil = new class_1706();
            anvil.setInput(0, first);
            anvil.setInput(1, second);
            class_3803 grindstone = new class_3803();
            grindstone.setInput(0, first);
            grindstone.setInput(1, second);
            // The same pair goes in a three-slot crafting input with an empty middle slot.
            class_1799 crafted = new class_4317().method_8116(new class_9694(List.of(first, class_1799.field_8037, second)), null);
            // The anvil output, the grindstone output and the crafted result all keep LIGHT and
            // have less damage than 100.
            for (class_1799 result : List.of(anvil.method_7611(2).method_7677(), grindstone.method_7611(2).method_7677(), crafted)) {
                assertEquals(LIGHT, effect(result));
                assertTrue(result.getDamage() < 100);
            }
        }
    }

    @Test
    void eligibilityEffectAndUpgradeRules() {
        class_1799 helmet = new class_1799(class_1802.field_8743), boots = new class_1799(class_1802.field_8660);
        // LIGHT fits only the helmet and BOUNCE only the boots.
        assertEquals(List.of(true, false, true, false), List.of(eligible(helmet, LIGHT), eligible(helmet, BOUNCE), eligible(boots, BOUNCE), eligible(boots, LIGHT)));
        for (class_1792 item : List.of(HELMET, class_1802.field_8378, class_1802.field_8229))
            assertFalse(eligible(new class_1799(item), LIGHT), item.toString());
        // Mushroom pieces report their built-in effect, while an unupgraded vanilla piece reports
        // 0.
        assertEquals(List.of(LIGHT, BOUNCE, 0), List.of(effect(new class_1799(HELMET)), effect(new class_1799(BOOTS)), effect(helmet)));
        class_1799 upgraded = upgrade(helmet, LIGHT);
        // upgrade returns a new stack, and the stack passed in stays at 0.
        assertEquals(List.of(LIGHT, 0), List.of(effect(upgraded), effect(helmet)));
        // Upgrading an already upgraded piece returns an empty stack.
        assertTrue(upgrade(upgraded, LIGHT).method_7960());
    }

    @Test
    void preserveUpgradeNeedsTheSameItem() {
        class_1799 result = new class_1799(class_1802.field_8743);
        // Nothing is copied when the result's item differs from the item of the upgraded source.
        preserveUpgrade(result, new class_1799(HELMET), upgrade(new class_1799(class_1802.field_8660), BOUNCE));
        assertEquals(0, effect(result));
        // With an empty result nothing is written, so the shared empty stack stays at 0.
        preserveUpgrade(class_1799.field_8037, new class_1799(HELMET), upgrade(result, LIGHT));
        assertEquals(0, effect(class_1799.field_8037));
    }

    @Test
    void restitutionIsCappedThenFallsWithSpeed() {
        // At speeds 1.0 and 1.04 the result is capped at 0.32. At 2.0 it is 0.36 / 2.08, and at
        // 0.34 it is 0. With a second argument of 0.5 the result is 0.5.
        assertEquals(0.32, bounceRestitution(1.0, 0), 1e-9);
        assertEquals(0.32, bounceRestitution(1.04, 0), 1e-9);
        assertEquals(0.36 / 2.08, bounceRestitution(2.0, 0), 1e-9);
        assertEquals(0, bounceRestitution(0.34, 0));
        assertEquals(0.5, bounceRestitution(1.0, 0.5));
    }
}
