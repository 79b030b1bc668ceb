// Stand-in for Minecraft's Items (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_1802 {
    public static final class_1792 AIR = item("air", new class_1792.class_1793());
    public static final class_1792 field_8512 = item("chef_food_1", food()); // a vanilla food the chef sells
    public static final class_1792 field_8373 = item("chef_food_2", food());
    /**
     * Every food here gets nutrition 4 and saturation 0.3, whereas in Minecraft each food has its
     * own values; bread, for example, gives 5 and 0.6.
     */
    public static final class_1792 field_8229 = item("bread", food());
    public static final class_1792 field_8509 = item("chef_food_3", food());
    public static final class_1792 field_8279 = item("chef_food_4", food());
    public static final class_1792 field_8179 = item("chef_food_5", food());
    public static final class_1792 field_17534 = item("cake", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8429 = item("cod", food());
    public static final class_1792 field_8209 = item("salmon", food());
    public static final class_1792 field_8846 = item("tropical_fish", food());
    public static final class_1792 field_8323 = item("pufferfish", food());
    public static final class_1792 field_8378 = item("fishing_rod", new class_1792.class_1793().method_7895(64));
    public static final class_1792 field_8600 = item("fisher_item_1", new class_1792.class_1793()); // a vanilla item the fisher sells
    public static final class_1792 field_8276 = item("fisher_item_2", new class_1792.class_1793());
    public static final class_1792 field_8511 = item("peasant_item_1", new class_1792.class_1793()); // a vanilla item the peasant sells
    public static final class_1792 field_17524 = item("lily_pad", new class_1792.class_1793());
    public static final class_1792 field_8648 = item("bamboo", new class_1792.class_1793());
    public static final class_1792 field_8635 = item("peasant_item_2", new class_1792.class_1793());
    public static final class_1792 field_8606 = item("old_sapling", new class_1792.class_1793()); // the old peasant sapling offer
    public static final class_1792 field_8116 = item("old_lily_offer_blue", new class_1792.class_1793());
    public static final class_1792 field_8680 = item("old_lily_offer_red", new class_1792.class_1793());
    public static final class_1792 field_8743 = item("iron_helmet", new class_1738(class_1741.IRON, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(15))));
    public static final class_1792 field_8660 = item("iron_boots", new class_1738(class_1741.IRON, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(15))));
    /** An axe: used on a block that StrippableBlockRegistry knows, it puts the stripped block there with the same axis. */
    public static final class_1792 IRON_AXE = item("iron_axe", new class_1792(new class_1792.class_1793().method_7895(250)) {
        @Override public class_1269 method_7884(class_1838 context) {
            class_2680 state = context.method_8045().method_8320(context.method_8037());
            class_2248 stripped = net.fabricmc.fabric.api.registry.StrippableBlockRegistry.getStripped(state.method_26204());
            if (stripped == null) return class_1269.field_5811;
            // Unlike Minecraft's axe, this plays no strip sound, does not damage the axe and does
            // not scrape or unwax copper.
            context.method_8045().method_8652(context.method_8037(), stripped.method_9564().method_11657(class_2465.field_11459, state.method_11654(class_2465.field_11459)), 11);
            return class_1269.field_5812;
        }
    });
    public static final class_1792 BONE_MEAL = item("bone_meal", new class_1752(new class_1792.class_1793()));

    private static class_1792.class_1793 food() {
        return new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3F).method_19242());
    }

    private static <T extends class_1792> T item(String name, class_1792.class_1793 settings) {
        return item(name, (T) new class_1792(settings));
    }

    private static <T extends class_1792> T item(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(name), item);
    }

    private class_1802() {}
}
