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
    public static Map<class_5601, class_5607> vanillaModels() {
        class_5609 creeper = new class_5609();
        class_5610 root = creeper.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32097(-4, -8, -4, 8, 8, 8), class_5603.method_32090(0, 6, 0));
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32097(-4, 0, -2, 8, 12, 4), class_5603.method_32090(0, 6, 0));
        // The legs keep texture offset 0,0 here; Minecraft maps its creeper legs from 0,16.
        for (String leg : new String[] {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"})
            root.method_32117(leg, class_5606.method_32108().method_32097(-2, 0, -2, 4, 6, 4),
                class_5603.method_32090(leg.startsWith("right") ? -2 : 2, 18, leg.contains("hind") ? 4 : -4));
        return Map.of(CREEPER, class_5607.method_32110(creeper, 64, 32),
            field_27642, BipedModel.data(0.5F), field_27643, BipedModel.data(1.0F),
            field_27651, BipedModel.data(0.5F), field_27652, BipedModel.data(1.0F));
    }
}
