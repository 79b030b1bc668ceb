/*
 * Defines a three-input upgrade recipe whose only state is one effect value, LIGHT or BOUNCE.
 * matches reads the inputs in order: a FRAME item, an armour piece eligible for the effect and
 * still at effect 0, then HELMET for LIGHT or BOOTS for BOUNCE. assemble re-runs that check and
 * returns MushroomArmor.upgrade of the second input. The data codec and the stream codec both
 * carry just the effect, and SERIALIZER exposes them.
 */
package dev.evnenor;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_8059;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9697;

public final class MushroomUpgradeRecipe implements class_8059 {
    /**
     * Reads "effect" as an integer bounded by LIGHT and BOUNCE; a value inside that range that
     * equals neither constant is still refused by the constructor's exception.
     */
    public static final MapCodec<MushroomUpgradeRecipe> MAP_CODEC = Codec.intRange(MushroomArmor.LIGHT, MushroomArmor.BOUNCE).fieldOf("effect")
            .xmap(MushroomUpgradeRecipe::new, recipe -> recipe.effect);
    public static final class_9139<class_9129, MushroomUpgradeRecipe> STREAM_CODEC =
            class_9139.method_56434(class_9135.field_48550, recipe -> recipe.effect, MushroomUpgradeRecipe::new);
    public static final class_1865<MushroomUpgradeRecipe> SERIALIZER = new class_1865<>() {
        @Override
        public MapCodec<MushroomUpgradeRecipe> method_53736() {
            return MAP_CODEC;
        }

        @Override
        public class_9139<class_9129, MushroomUpgradeRecipe> method_56104() {
            return STREAM_CODEC;
        }
    };

    private final int effect;

    /**
     * Whether decoded from data or from the stream, every instance ends up holding exactly LIGHT
     * or BOUNCE.
     */
    public MushroomUpgradeRecipe(int effect) {
        if (effect != MushroomArmor.LIGHT && effect != MushroomArmor.BOUNCE) {
            throw new IllegalArgumentException("Invalid mushroom effect");
        }
        this.effect = effect;
    }

    @Override
    public boolean method_48453(class_1799 stack) {
        return stack.method_31574(MushroomArmor.FRAME);
    }

    @Override
    public boolean method_48454(class_1799 stack) {
        // A piece whose effect is not 0 is refused, so an existing effect is never overwritten or
        // stacked.
        return MushroomArmor.eligible(stack, effect) && MushroomArmor.effect(stack) == 0;
    }

    @Override
    public boolean method_30029(class_1799 stack) {
        // The third input depends on the effect: LIGHT wants HELMET, BOUNCE wants BOOTS.
        return stack.method_31574(effect == MushroomArmor.LIGHT ? MushroomArmor.HELMET : MushroomArmor.BOOTS);
    }

    public boolean matches(class_9697 input, class_1937 level) {
        return method_48453(input.comp_2677()) && method_48454(input.comp_2678()) && method_30029(input.comp_2679());
    }

    public class_1799 assemble(class_9697 input, class_7225.class_7874 lookup) {
        // matches never reads the level, so null is passed; a mismatch yields the empty stack
        // instead of an upgrade.
        return matches(input, null) ? MushroomArmor.upgrade(input.comp_2678(), effect) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 lookup) {
        // Preview result built from a fresh vanilla item chosen by effect, independent of any real
        // input.
        return MushroomArmor.upgrade(new class_1799(effect == MushroomArmor.LIGHT ? class_1802.field_8743 : class_1802.field_8660), effect);
    }

    @Override
    public class_1865<?> method_8119() {
        return SERIALIZER;
    }

    /**
     * The inherited entry points forward to assemble and matches so the checks live in one place.
     */
    @Override
    public class_1799 method_8116(class_9697 input, class_7225.class_7874 lookup) {
        return assemble(input, lookup);
    }

    @Override
    public boolean method_8115(class_9697 input, class_1937 level) {
        return matches(input, level);
    }
}
