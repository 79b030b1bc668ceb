package dev.evnenor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

/** Model layer of the mushroom golem; the vanilla iron golem model (class_574) poses it. */
@Environment(EnvType.CLIENT)
public final class MushroomGolemModel {
    private MushroomGolemModel() {}

    /**
     * Gives the six parts class_574 reads by name: head, body, right_arm, left_arm, right_leg and
     * left_leg. The head carries a mushroom cap as a child, so the cap turns with it.
     */
    public static class_5607 createBodyLayer() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5610 head = root.method_32117("head", class_5606.method_32108().method_32097(-4.0F, -10.0F, -5.0F, 8, 10, 8), class_5603.method_32090(0.0F, -6.0F, -2.0F));
        head.method_32117("cap", class_5606.method_32108().method_32101(0, 40).method_32098(-7.0F, -4.0F, -7.0F, 14, 4, 14, new class_5605(0.25F)), class_5603.method_32090(0.0F, -10.0F, -1.0F));
        root.method_32117("body", class_5606.method_32108().method_32101(0, 18).method_32097(-8.0F, -2.0F, -5.0F, 16, 13, 10), class_5603.method_32090(0.0F, -6.0F, 0.0F));
        // Arms hang from the shoulders on both sides of the body; side -1 is the right.
        for (int side = -1; side <= 1; side += 2) {
            String name = side < 0 ? "right" : "left";
            root.method_32117(name + "_arm", class_5606.method_32108().method_32101(60, 20).method_32097(-2.0F, -2.0F, -2.5F, 4, 28, 5), class_5603.method_32090(10.0F * side, -6.0F, 0.0F));
            root.method_32117(name + "_leg", class_5606.method_32108().method_32101(40, 0).method_32097(-3.0F, 0.0F, -2.5F, 6, 17, 5), class_5603.method_32090(4.0F * side, 7.0F, 0.0F));
        }
        return class_5607.method_32110(data, 128, 128);
    }
}
