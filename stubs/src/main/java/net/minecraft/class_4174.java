// Stand-in for Minecraft's FoodComponent (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no always-edible flag, which Minecraft's FoodComponent carries.
 */
public record class_4174(int nutrition, float saturation, List<class_4174.Effect> effects) {
    /** An effect applied on eating with its probability. */
    public record Effect(class_1293 effect, float probability) {}

    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;
        private final List<Effect> effects = new ArrayList<>();

        public class_4175 method_19237(float value) { saturationModifier = value; return this; }
        public class_4175 method_19238(int value) { nutrition = value; return this; }
        public class_4175 method_19239(class_1293 effect, float chance) { effects.add(new Effect(effect, chance)); return this; }
        public class_4174 method_19242() { return new class_4174(nutrition, nutrition * saturationModifier * 2.0F, List.copyOf(effects)); }
    }
}
