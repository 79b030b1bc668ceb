package dev.evnenor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.Dilation;
import net.minecraft.ModelData;
import net.minecraft.ModelPartBuilder;
import net.minecraft.ModelPartData;
import net.minecraft.ModelTransform;
import net.minecraft.TexturedModelData;

/**
 * Model layers of the fungal monsters. Each gives the parts the vanilla model of its renderer
 * reads by name, so a missing part fails when the renderer is built.
 */
@Environment(EnvType.CLIENT)
public final class FungalMonsterModels {
    private FungalMonsterModels() {}

    /** Zombie body under a spore-grown hat layer. */
    public static TexturedModelData zombie() {
        return biped(4, new Dilation(0.6F));
    }

    /** Thin skeleton limbs; the hat layer carries the overgrowth. */
    public static TexturedModelData skeleton() {
        return biped(2, new Dilation(0.4F));
    }

    /** Creeper body with a mycelium tuft on the head. */
    public static TexturedModelData creeper() {
        ModelData data = new ModelData();
        ModelPartData root = data.getRoot();
        ModelPartData head = root.addChild("head", ModelPartBuilder.create().cuboid(-4.0F, -8.0F, -4.0F, 8, 8, 8), ModelTransform.pivot(0.0F, 6.0F, 0.0F));
        head.addChild("tuft", ModelPartBuilder.create().uv(32, 0).cuboid(-3.0F, -3.0F, -3.0F, 6, 3, 6), ModelTransform.pivot(0.0F, -8.0F, 0.0F));
        root.addChild("body", ModelPartBuilder.create().uv(16, 16).cuboid(-4.0F, 0.0F, -2.0F, 8, 12, 4), ModelTransform.pivot(0.0F, 6.0F, 0.0F));
        // Legs at the four corners under the body: hind legs behind (+z), front legs ahead.
        for (String leg : new String[] {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"}) {
            root.addChild(leg, ModelPartBuilder.create().uv(0, 16).cuboid(-2.0F, 0.0F, -2.0F, 4, 6, 4),
                ModelTransform.pivot(leg.startsWith("right") ? -2.0F : 2.0F, 18.0F, leg.contains("hind") ? 4.0F : -4.0F));
        }
        return TexturedModelData.of(data, 64, 32);
    }

    /** The seven biped parts with limbs limb pixels thick and the hat grown by hatGrowth. */
    private static TexturedModelData biped(int limb, Dilation hatGrowth) {
        ModelData data = new ModelData();
        ModelPartData root = data.getRoot();
        root.addChild("head", ModelPartBuilder.create().cuboid(-4.0F, -8.0F, -4.0F, 8, 8, 8), ModelTransform.NONE);
        root.addChild("hat", ModelPartBuilder.create().uv(32, 0).cuboid(-4.0F, -8.0F, -4.0F, 8, 8, 8, hatGrowth), ModelTransform.NONE);
        root.addChild("body", ModelPartBuilder.create().uv(16, 16).cuboid(-4.0F, 0.0F, -2.0F, 8, 12, 4), ModelTransform.NONE);
        float half = limb / 2.0F;
        for (int side = -1; side <= 1; side += 2) {
            String name = side < 0 ? "right" : "left";
            root.addChild(name + "_arm", ModelPartBuilder.create().uv(40, 16).cuboid(-half, -2.0F, -half, limb, 12, limb), ModelTransform.pivot(5.0F * side, 2.0F, 0.0F));
            root.addChild(name + "_leg", ModelPartBuilder.create().uv(0, 16).cuboid(-half, 0.0F, -half, limb, 12, limb), ModelTransform.pivot(2.0F * side, 12.0F, 0.0F));
        }
        return TexturedModelData.of(data, 64, 32);
    }
}
