// Stand-in for Minecraft's DefaultAttributeContainer (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_5134.Attribute>, Double> values;

    private class_5132(Map<class_6880<class_5134.Attribute>, Double> values) { this.values = Map.copyOf(values); }

    public Map<class_6880<class_5134.Attribute>, Double> values() { return values; }

    public static class class_5133 {
        private final Map<class_6880<class_5134.Attribute>, Double> values = new LinkedHashMap<>();

        /**
         * Calls made after build are not refused here, unlike Minecraft's builder, which throws;
         * Map.copyOf still keeps the built container unchanged.
         */
        public class_5133 method_26868(class_6880<class_5134.Attribute> attribute, double value) { values.put(attribute, value); return this; }
        public class_5133 add(class_6880<class_5134.Attribute> attribute) { return method_26868(attribute, attribute.value().fallback()); }
        public class_5132 build() { return new class_5132(values); }
    }
}
