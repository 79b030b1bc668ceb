// Stand-in for Minecraft's ArmorItem (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    public class_6880<class_1741> getMaterial() { return material; }
    public class_8051 getType() { return type; }
    public class_1304 method_7685() { return type.slot; }

    public enum class_8051 {
        /**
         * Only two armor types exist here; Minecraft's enum has more.
         */
        field_41934(class_1304.field_6169, 11), field_41937(class_1304.field_6166, 13);

        private final class_1304 slot;
        private final int baseDurability;

        class_8051(class_1304 slot, int baseDurability) {
            this.slot = slot;
            this.baseDurability = baseDurability;
        }

        public int method_56690(int multiplier) { return baseDurability * multiplier; }
    }
}
