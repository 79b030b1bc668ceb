// Stand-in for Minecraft's ArmorMaterial (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public record class_1741(Map<class_1738.class_8051, Integer> defense, int enchantability, class_6880<class_3414> equipSound,
                         Supplier<class_1856> repairIngredient, List<class_1741.class_9196> layers, float toughness, float knockbackResistance) {
    /**
     * Only two defense entries and no texture layers, unlike Minecraft's iron material.
     */
    static final class_6880<class_1741> IRON = class_6880.of(new class_1741(Map.of(class_1738.class_8051.field_41934, 2, class_1738.class_8051.field_41937, 2),
            9, class_3417.field_14581, () -> class_1856.method_8091(), List.of(), 0.0F, 0.0F));

    public static final class class_9196 {
        private final class_2960 id;

        public class_9196(class_2960 id) { this.id = id; }

        public class_2960 id() { return id; }
    }
}
