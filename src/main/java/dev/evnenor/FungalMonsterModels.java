package dev.evnenor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

/**
 * Model layers of the fungal monsters. Each gives the parts the vanilla model of its renderer
 * reads by name, so a missing part fails when the renderer is built.
 */
@Environment(EnvType.CLIENT)
public final class FungalMonsterModels {
    private FungalMonsterModels() {}

    /** Zombie body under a spore-grown hat layer. */
    public static class_5607 zombie() {
        return biped(4, new class_5605(0.6F));
    }

    /** Thin skeleton limbs; the hat layer carries the overgrowth. */
    public static class_5607 skeleton() {
        return biped(2, new class_5605(0.4F));
    }

    /** Creeper body with a mycelium tuft on the head. */
    public static class_5607 creeper() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5610 head = root.method_32117("head", class_5606.method_32108().method_32097(-4.0F, -8.0F, -4.0F, 8, 8, 8), class_5603.method_32090(0.0F, 6.0F, 0.0F));
        head.method_32117("tuft", class_5606.method_32108().method_32101(32, 0).method_32097(-3.0F, -3.0F, -3.0F, 6, 3, 6), class_5603.method_32090(0.0F, -8.0F, 0.0F));
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32097(-4.0F, 0.0F, -2.0F, 8, 12, 4), class_5603.method_32090(0.0F, 6.0F, 0.0F));
        // Legs at the four corners under the body: hind legs behind (+z), front legs ahead.
        for (String leg : new String[] {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"}) {
            root.method_32117(leg, class_5606.method_32108().method_32101(0, 16).method_32097(-2.0F, 0.0F, -2.0F, 4, 6, 4),
                class_5603.method_32090(leg.startsWith("right") ? -2.0F : 2.0F, 18.0F, leg.contains("hind") ? 4.0F : -4.0F));
        }
        return class_5607.method_32110(data, 64, 32);
    }

    /** The seven biped parts with limbs limb pixels thick and the hat grown by hatGrowth. */
    private static class_5607 biped(int limb, class_5605 hatGrowth) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32097(-4.0F, -8.0F, -4.0F, 8, 8, 8), class_5603.field_27701);
        root.method_32117("hat", class_5606.method_32108().method_32101(32, 0).method_32098(-4.0F, -8.0F, -4.0F, 8, 8, 8, hatGrowth), class_5603.field_27701);
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32097(-4.0F, 0.0F, -2.0F, 8, 12, 4), class_5603.field_27701);
        float half = limb / 2.0F;
        for (int side = -1; side <= 1; side += 2) {
            String name = side < 0 ? "right" : "left";
            root.method_32117(name + "_arm", class_5606.method_32108().method_32101(40, 16).method_32097(-half, -2.0F, -half, limb, 12, limb), class_5603.method_32090(5.0F * side, 2.0F, 0.0F));
            root.method_32117(name + "_leg", class_5606.method_32108().method_32101(0, 16).method_32097(-half, 0.0F, -half, limb, 12, limb), class_5603.method_32090(2.0F * side, 12.0F, 0.0F));
        }
        return class_5607.method_32110(data, 64, 32);
    }
}
