/*
 * Drives the client side against one booted server whose world every test shares. Each test sets
 * fields on a freshly created entity and reads back what the render dispatcher draws for it:
 * texture, part poses, scale and feature layers. Other tests read what LightsHost reports after
 * class_310.INSTANCE ticks. boot starts the server and installs a client world built from the
 * server world's entities before the dispatcher is fetched.
 */
package dev.evnenor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;
import net.minecraft.client.LightsHost;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * Degrees-to-radians factor, because poses are compared in radians; 30 degrees of head yaw
     * becomes about 0.5236.
     */
    static final float DEG = (float) (Math.PI / 180);
    /**
     * Created once and shared by every test, and nothing here resets it between tests, so entities
     * added earlier stay in it.
     */
    static MinecraftServer server = new MinecraftServer();
    static class_3218 world;
    static EntityRenderDispatcher d;

    @BeforeAll
    static void boot() {
        Launcher.boot();
        server.start();
        world = server.getOverworld();
        // The client world is built from the server world's entities, and it is installed before
        // the dispatcher is read on the next line.
        class_310.INSTANCE.field_1687 = new class_638(world.getEntities());
        d = class_310.INSTANCE.renderDispatcher();
    }

    @Test
    void clientStartBuildsEachRendererFromItsOwnLayer() {
        Map.<class_1299<?>, String>of(EvnenorContent.SHROOMIE, "head/hat", EvnenorContent.MUSHROOM_GOLEM, "head/cap", EvnenorMonsters.MYCELIAL_CREEPER, "head/tuft",
                EvnenorMonsters.SPORE_ZOMBIE, "hat", EvnenorMonsters.OVERGROWN_SKELETON, "hat")
            .forEach((type, part) -> assertTrue(((class_5597<?>) ((class_922<?, ?>) d.renderer(type)).getModel()).method_32008().poses().containsKey(part), part));
    }

    @Test
    void shroomieTextureHeadPoseTradeNodAndWork() {
        ShroomieEntity s = EvnenorContent.SHROOMIE.method_5883(world);
        // Covers the whole cross product of hats and outfits, so every combination must resolve to
        // a texture path built from both names.
        for (ShroomieHat hat : ShroomieHat.values()) for (ShroomieOutfit outfit : ShroomieOutfit.values()) {
            s.setHat(hat);
            s.setOutfit(outfit);
            assertEquals(Evnenor.id("textures/entity/shroomie_" + hat.method_15434() + "_" + outfit.method_15434() + ".png"), d.render(s, 0).texture());
        }
        s.setHeadYaw(30);
        s.setPitch(10);
        class_630.Pose head = d.render(s, 0).parts().get("head");
        assertEquals(30 * DEG, head.yaw(), 1e-5);
        assertEquals(10 * DEG, head.pitch(), 1e-5);
        // Trading the first offer starts a nod. After 10 server ticks the head pitch is expected
        // 0.18 radians above the 10 degrees set earlier, about 0.1745 + 0.18 = 0.3545.
        s.method_8262(s.getOffers().get(0));
        server.tick(10);
        assertEquals(10 * DEG + 0.18F, d.render(s, 0).parts().get("head").pitch(), 1e-4);
        s.setWorkActivity(ShroomieWork.FISHING);
        // The fishing activity must raise the right arm to about -1.3 radians, within 0.06.
        assertEquals(-1.3F, d.render(s, 0).parts().get("right_arm").pitch(), 0.06);
        s.setWorkActivity(ShroomieWork.NONE);
        s.setPosition(0.5, 64, 0.5);
        // A path 12 blocks along x sets the entity walking, and the first tick starts the movement
        // before the checked ticks.
        s.method_5942().startMovingTo(new class_2338(12, 64, 0), 1);
        s.tick();
        for (int i = 0; i < 8; i++) {
            s.tick();
            var parts = d.render(s, 0).parts();
            assertNotEquals(0.0F, parts.get("right_leg").pitch(), "tick " + i);
            // On every one of the 8 ticks the leg must be off rest, and the right arm must swing
            // exactly opposite the right leg.
            assertEquals(-parts.get("right_leg").pitch(), parts.get("right_arm").pitch());
        }
    }

    @Test
    void glowingGolemAtFortyPercentIsDrawnGlowingWithMediumCracks() {
        MushroomGolem g = EvnenorContent.MUSHROOM_GOLEM.method_5883(world);
        g.setGlowingHat(true);
        // 40% of max health is expected to select the medium crack layer, and the glowing flag to
        // select the glowing texture.
        g.setHealth(g.method_6063() * 0.4F);
        class_922.Drawn drawn = d.render(g, 0);
        assertEquals(Evnenor.id("textures/entity/mushroom_golem_glowing.png"), drawn.texture());
        assertEquals(List.of(Evnenor.id("textures/entity/mushroom_golem_crackiness_medium.png")), drawn.features());
    }

    @Test
    void monsterTexturesCreeperFramesAndSwell() {
        assertEquals(Evnenor.id("textures/entity/spore_zombie.png"), d.render(EvnenorMonsters.SPORE_ZOMBIE.method_5883(world), 0).texture());
        assertEquals(Evnenor.id("textures/entity/overgrown_skeleton.png"), d.render(EvnenorMonsters.OVERGROWN_SKELETON.method_5883(world), 0).texture());
        MycelialCreeper c = EvnenorMonsters.MYCELIAL_CREEPER.method_5883(world);
        // The frame comes from age. 35 gives floorMod(35, 70) / 5 = 7, which is frame 7. 40 gives
        // index 8 of the back-and-forth table, which is frame 6.
        c.field_6012 = 35;
        assertEquals(Evnenor.id("textures/entity/mycelial_creeper_7.png"), d.render(c, 0).texture());
        c.field_6012 = 40;
        assertEquals(Evnenor.id("textures/entity/mycelial_creeper_6.png"), d.render(c, 0).texture());
        // Ages 17 and 52 fall on either side of 35. At 17 the x and z scale is 1.015, at 52 it is
        // 0.985, and y stays 1.
        for (int age : new int[] {17, 52}) {
            c.field_6012 = age;
            float[] scale = d.render(c, 0).matrices().getScale();
            assertArrayEquals(new float[] {age < 35 ? 1.015F : 0.985F, 1, age < 35 ? 1.015F : 0.985F}, scale, 1e-4F);
        }
    }

    @Test
    void cutoutLayerForNamedBlocksAndEveryPot() {
        // Names matching the pattern must map to cutout and every other registered block to solid.
        // The pattern covers any *_shroom, any *_flowering_lily_pad, shroom_vines and four
        // verawood parts. The key is used as the failure message.
        for (var e : EvnenorDecorations.BLOCKS.entrySet())
            assertEquals(e.getKey().matches("\\w+_shroom|\\w+_flowering_lily_pad|shroom_vines|verawood_(sapling|leaves|door|trapdoor)") ? class_1921.CUTOUT : class_1921.SOLID,
                BlockRenderLayerMap.INSTANCE.getLayer(e.getValue()), e.getKey());
        EvnenorDecorations.POTTED_MUSHROOMS.values().forEach(pot -> assertEquals(class_1921.CUTOUT, BlockRenderLayerMap.INSTANCE.getLayer(pot)));
    }

    @Test
    void glowingHelmetLightsTheHeadUntilTakenOff() {
        // The helmet goes on the head slot of a player at the origin column, and one client tick
        // must make LightsHost report light around the head.
        class_3222 player = server.addPlayer(0.5, 64, 0.5);
        player.equipStack(class_1304.field_6169, new class_1799(MushroomArmor.HELMET));
        class_310.INSTANCE.tick();
        // Both values fit 15 minus a distance. 14.7 is 15 - 0.3 at the head block. Two blocks
        // along x gives 15 - sqrt(2² + 0.3²) = 15 - sqrt(4.09), about 12.98.
        assertEquals(14.7, LightsHost.lightAt(new class_2338(0, 65, 0)), 1e-6);
        assertEquals(15 - Math.sqrt(4.09), LightsHost.lightAt(new class_2338(2, 65, 0)), 1e-6);
        // The helmet's source is the behaviour giving more than 14 at the head block. Its bounding
        // box must reach at least 14 blocks out on x and z and down to y 51.
        var box = LightsHost.behaviors().stream().filter(b -> b.lightAtPos(new class_2338(0, 65, 0), 1) > 14).findFirst().orElseThrow().getBoundingBox();
        assertTrue(box.startX() <= -14 && box.endX() > 14 && box.startY() <= 51 && box.endZ() > 14, "the box covers every lit block");
        // Emptying the head slot and ticking again must take the light away completely.
        player.equipStack(class_1304.field_6169, class_1799.field_8037);
        class_310.INSTANCE.tick();
        assertEquals(0, LightsHost.lightAt(new class_2338(0, 65, 0)));
        player.setRemoved(class_1297.class_5529.field_26998);
    }

    @Test
    void creeperFramesRunForwardAndBackFiveTicksEachAtAnyAge() {
        MycelialCreeper c = EvnenorMonsters.MYCELIAL_CREEPER.method_5883(world);
        // Fourteen entries run 0 up to 7 and back down to 1, each shown for 5 ticks, giving a
        // 70-tick cycle. floorMod keeps negative ages in range: age -1 becomes 69, index 13, frame
        // 1.
        int[] frames = {0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1};
        for (c.field_6012 = -140; c.field_6012 < 140; c.field_6012++)
            assertEquals(Evnenor.id("textures/entity/mycelial_creeper_" + frames[Math.floorMod(c.field_6012, 70) / 5] + ".png"),
                ((class_887) d.renderer(c.method_5864())).method_3899(c), "age " + c.field_6012);
    }

    @Test
    void glowingWinsOverEveryHatAndCracksFollowHealth() {
        MushroomGolem g = EvnenorContent.MUSHROOM_GOLEM.method_5883(world);
        for (ShroomieHat hat : ShroomieHat.values()) {
            g.setHat(hat);
            g.setGlowingHat(false);
            assertEquals(Evnenor.id("textures/entity/mushroom_golem_" + hat.method_15434() + ".png"), d.render(g, 0).texture());
            g.setGlowingHat(true);
            assertEquals(Evnenor.id("textures/entity/mushroom_golem_glowing.png"), d.render(g, 0).texture());
        }
        String[] stages = {"high", "medium", "low", null};
        for (int i = 0; i < 4; i++) {
            // Health at 0.2, 0.45, 0.7 and 0.95 of max must give the high, medium and low crack
            // layers and then none.
            g.setHealth(g.method_6063() * (0.2F + 0.25F * i));
            assertEquals(stages[i] == null ? List.of() : List.of(Evnenor.id("textures/entity/mushroom_golem_crackiness_" + stages[i] + ".png")), d.render(g, 0).features());
        }
        // At 1 health the high cracks would apply, yet an invisible golem must get no feature
        // layers at all.
        g.setHealth(1);
        g.setInvisible(true);
        assertEquals(List.of(), d.render(g, 0).features());
    }

    @Test
    void lightFallsOffWithDistanceNeverBelowZero() {
        // The expected values fit 15 minus distance times the last argument, floored at 0. That
        // gives 15 - 0×1 = 15, 15 - 5×2 = 5 for the 3-4-5 offset, and 15 - 20 clamped to 0.
        assertEquals(15, GlowingHatLight.sample(0, 0, 0, 1));
        assertEquals(5, GlowingHatLight.sample(3, 0, 4, 2));
        assertEquals(0, GlowingHatLight.sample(0, 20, 0, 1));
    }

    @Test
    void golemSourceReportsMovesOnceAndIsRemovedWhenDead() {
        MushroomGolem g = EvnenorContent.MUSHROOM_GOLEM.method_5883(world);
        g.setGlowingHat(true);
        g.setPosition(40.5, 64, 40.5);
        world.method_8649(g);
        class_310.INSTANCE.tick();
        // The golem's source is picked out by a light above 14 two blocks over its feet.
        var source = LightsHost.behaviors().stream().filter(b -> b.lightAtPos(new class_2338(40, 66, 40), 1) > 14).findFirst().orElseThrow();
        // hasChanged reports true once, then false until the golem moves again.
        assertTrue(source.hasChanged());
        assertFalse(source.hasChanged());
        g.setPosition(41.5, 64, 40.5);
        class_310.INSTANCE.tick();
        assertTrue(source.hasChanged());
        // A move must update the same behaviour object rather than register a second one.
        assertEquals(List.of(source), LightsHost.behaviors().stream().filter(b -> b == source).toList());
        // Death followed by a client tick must mark the source removed, zero its light and drop it
        // from the host.
        g.setHealth(0);
        class_310.INSTANCE.tick();
        assertTrue(source.isRemoved());
        assertEquals(0, source.lightAtPos(new class_2338(41, 66, 40), 1));
        assertFalse(LightsHost.behaviors().contains(source));
    }
}
