// Stand-in for Minecraft's EntityModelLayers (plain; the armour layers src/ names and the vanilla layers the stand-in renderers read).
package net.minecraft;

import java.util.Map;

public final class class_5602 {
    public static final class_5601 field_27642 = layer("zombie", "inner_armor");
    public static final class_5601 field_27643 = layer("zombie", "outer_armor");
    public static final class_5601 field_27651 = layer("skeleton", "inner_armor");
    public static final class_5601 field_27652 = layer("skeleton", "outer_armor");
    public static final class_5601 CREEPER = layer("creeper", "main");

    private class_5602() {}

    private static class_5601 layer(String id, String name) { return new class_5601(class_2960.method_60656(id), name); }

    /** The vanilla model data the host has for these layers (own plain geometry). */
    public static Map<class_5601, TexturedModelData> vanillaModels() {
        ModelData creeper = new ModelData();
        ModelPartData root = creeper.getRoot();
        root.addChild("head", ModelPartBuilder.create().cuboid(-4, -8, -4, 8, 8, 8), ModelTransform.pivot(0, 6, 0));
        root.addChild("body", ModelPartBuilder.create().uv(16, 16).cuboid(-4, 0, -2, 8, 12, 4), ModelTransform.pivot(0, 6, 0));
        for (String leg : new String[] {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"})
            root.addChild(leg, ModelPartBuilder.create().cuboid(-2, 0, -2, 4, 6, 4),
                ModelTransform.pivot(leg.startsWith("right") ? -2 : 2, 18, leg.contains("hind") ? 4 : -4));
        return Map.of(CREEPER, TexturedModelData.of(creeper, 64, 32),
            field_27642, BipedModel.data(0.5F), field_27643, BipedModel.data(1.0F),
            field_27651, BipedModel.data(0.5F), field_27652, BipedModel.data(1.0F));
    }
}
