// Stand-in for Minecraft's Registries (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_3031<?>> field_41144 = new SimpleRegistry<>("worldgen/feature");
    public static final class_2378<class_3773> field_41146 = new SimpleRegistry<>("worldgen/structure_piece");
    public static final class_2378<class_7151<?>> field_41147 = new SimpleRegistry<>("worldgen/structure_type");
    public static final class_2378<class_3414> field_41172 = new SimpleRegistry<>("sound_event");
    public static final class_2378<class_1291> field_41174 = new SimpleRegistry<>("mob_effect");
    /**
     * class_7922 declares no default entry here, whereas Minecraft's block and item registries
     * fall back to air and entity_type to pig.
     */
    public static final class_7922<class_2248> field_41175 = new SimpleRegistry<>("block");
    public static final class_7922<class_1299<?>> field_41177 = new SimpleRegistry<>("entity_type");
    public static final class_7922<class_1792> field_41178 = new SimpleRegistry<>("item");
    public static final class_2378<class_1865<?>> field_41189 = new SimpleRegistry<>("recipe_serializer");
    public static final class_2378<class_1761> field_44687 = new SimpleRegistry<>("item_group");
    public static final class_2378<class_1741> field_48976 = new SimpleRegistry<>("armor_material");
    public static final class_2378<class_9331<?>> field_49658 = new SimpleRegistry<>("data_component_type");

    private class_7923() {}
}
