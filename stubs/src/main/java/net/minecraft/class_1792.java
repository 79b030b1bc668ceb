// Stand-in for Minecraft's Item (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    public int getMaxDamage() { return settings.maxDamage; }
    public class_4174 food() { return settings.food; }

    /** Using the item on a block face; items that do nothing there pass. */
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    @Override public class_1792 method_8389() { return this; }

    @Override public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }

    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;
        private class_4174 food;

        public class_1793 method_7889(int count) { maxCount = count; return this; }
        public class_1793 method_7895(int damage) { maxDamage = damage; maxCount = 1; return this; }
        public class_1793 method_19265(class_4174 component) { food = component; return this; }
    }
}
