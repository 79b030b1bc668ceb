package dev.evnenor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.Dilation;
import net.minecraft.ModelData;
import net.minecraft.ModelPartBuilder;
import net.minecraft.ModelPartData;
import net.minecraft.ModelTransform;
import net.minecraft.TexturedModelData;

/** Model layer of the mushroom golem; the vanilla iron golem model (class_574) poses it. */
@Environment(EnvType.CLIENT)
public final class MushroomGolemModel {
    private MushroomGolemModel() {}

    /**
     * Gives the six parts class_574 reads by name: head, body, right_arm, left_arm, right_leg and
     * left_leg. The head carries a mushroom cap as a child, so the cap turns with it.
     */
    public static TexturedModelData createBodyLayer() {
        ModelData data = new ModelData();
        ModelPartData root = data.getRoot();
        ModelPartData head = root.addChild("head", ModelPartBuilder.create().cuboid(-4.0F, -10.0F, -5.0F, 8, 10, 8), ModelTransform.pivot(0.0F, -6.0F, -2.0F));
        head.addChild("cap", ModelPartBuilder.create().uv(0, 40).cuboid(-7.0F, -4.0F, -7.0F, 14, 4, 14, new Dilation(0.25F)), ModelTransform.pivot(0.0F, -10.0F, -1.0F));
        root.addChild("body", ModelPartBuilder.create().uv(0, 18).cuboid(-8.0F, -2.0F, -5.0F, 16, 13, 10), ModelTransform.pivot(0.0F, -6.0F, 0.0F));
        // Arms hang from the shoulders on both sides of the body; side -1 is the right.
        for (int side = -1; side <= 1; side += 2) {
            String name = side < 0 ? "right" : "left";
            root.addChild(name + "_arm", ModelPartBuilder.create().uv(60, 20).cuboid(-2.0F, -2.0F, -2.5F, 4, 28, 5), ModelTransform.pivot(10.0F * side, -6.0F, 0.0F));
            root.addChild(name + "_leg", ModelPartBuilder.create().uv(40, 0).cuboid(-3.0F, 0.0F, -2.5F, 6, 17, 5), ModelTransform.pivot(4.0F * side, 7.0F, 0.0F));
        }
        return TexturedModelData.of(data, 128, 128);
    }
}
