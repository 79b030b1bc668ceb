/*
 * Registers client models and renderers for three mod monsters. initialize registers one model
 * layer per monster from FungalMonsterModels. It then binds each entity type to a nested renderer
 * that builds its model from the same layer constant through the renderer context. The
 * SPORE_ZOMBIE and OVERGROWN_SKELETON renderers return a fixed texture. The MYCELIAL_CREEPER
 * renderer cycles eight textures and scales its width over time.
 */
package dev.evnenor;

import java.util.stream.IntStream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1548;
import net.minecraft.class_1642;
import net.minecraft.class_2960;
import net.minecraft.class_3886;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_562;
import net.minecraft.class_887;
import net.minecraft.class_946;

@Environment(EnvType.CLIENT)
public final class FungalMonsterRenderers {
    private static final class_5601 ZOMBIE = layer("spore_zombie");
    private static final class_5601 SKELETON = layer("overgrown_skeleton");
    private static final class_5601 CREEPER = layer("mycelial_creeper");

    /**
     * The id comes from Evnenor.id(name) with layer name main; the constants are shared by
     * registration and the renderer constructors, so both refer to one layer.
     */
    private static class_5601 layer(String name) {
        return new class_5601(Evnenor.id(name), "main");
    }

    /**
     * For example, spore_zombie becomes Evnenor.id("textures/entity/spore_zombie.png").
     */
    private static class_2960 texture(String name) {
        return Evnenor.id("textures/entity/" + name + ".png");
    }

    public static void initialize() {
        EntityModelLayerRegistry.registerModelLayer(ZOMBIE, FungalMonsterModels::zombie);
        EntityModelLayerRegistry.registerModelLayer(SKELETON, FungalMonsterModels::skeleton);
        EntityModelLayerRegistry.registerModelLayer(CREEPER, FungalMonsterModels::creeper);
        EntityRendererRegistry.register(EvnenorMonsters.SPORE_ZOMBIE, SporeZombieRenderer::new);
        EntityRendererRegistry.register(EvnenorMonsters.OVERGROWN_SKELETON, OvergrownSkeletonRenderer::new);
        EntityRendererRegistry.register(EvnenorMonsters.MYCELIAL_CREEPER, MycelialCreeperRenderer::new);
    }

    @Environment(EnvType.CLIENT)
    private static final class SporeZombieRenderer extends class_3886 {
        SporeZombieRenderer(class_5617.class_5618 context) {
            super(context, ZOMBIE, class_5602.field_27642, class_5602.field_27643);
        }

        @Override
        public class_2960 method_4163(class_1642 zombie) {
            return texture("spore_zombie");
        }
    }

    @Environment(EnvType.CLIENT)
    private static final class OvergrownSkeletonRenderer extends class_946<OvergrownSkeleton> {
        OvergrownSkeletonRenderer(class_5617.class_5618 context) {
            super(context, SKELETON, class_5602.field_27651, class_5602.field_27652);
        }

        @Override
        public class_2960 method_4119(OvergrownSkeleton skeleton) {
            return texture("overgrown_skeleton");
        }
    }

    @Environment(EnvType.CLIENT)
    private static final class MycelialCreeperRenderer extends class_887 {
        /**
         * Eight textures, mycelial_creeper_0 to mycelial_creeper_7, built once for the class.
         */
        private static final class_2960[] FRAMES = IntStream.range(0, 8)
            .mapToObj(i -> texture("mycelial_creeper_" + i))
            .toArray(class_2960[]::new);

        MycelialCreeperRenderer(class_5617.class_5618 context) {
            super(context);
            field_4737 = new class_562<>(context.method_32167(CREEPER));
        }

        @Override
        public class_2960 method_3899(class_1548 creeper) {
            // Cycles forward through the frames and back again, 5 ticks per frame
            int frame = Math.floorMod(Math.floorDiv(creeper.field_6012, 5), 14);
            // For field_6012 of 45, floorDiv gives 9 and frame 9 maps to 14-9 = 5. Frames run 0..7
            // then 6..1, 14 steps of 5 ticks, a 70-tick cycle; floorMod keeps frame in 0..13 even
            // for negative values.
            return FRAMES[frame < 8 ? frame : 14 - frame];
        }

        @Override
        protected void method_3900(class_1548 creeper, class_4587 pose, float partial) {
            super.method_3900(creeper, pose, partial);
            // One sine period is 70 ticks (field_6012·π/35 reaches 2π at 70), so width and depth
            // swing between 0.985 and 1.015 after the inherited scaling while height stays 1.
            float breath = 1.0f + 0.015f * (float) Math.sin(creeper.field_6012 * Math.PI / 35.0D);
            pose.method_22905(breath, 1.0f, breath);
        }
    }
}
