// Stand-in for Minecraft's RegistryKeys (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry("item");
    public static final class_5321<class_2378<ConfiguredFeature>> field_41239 = class_5321.ofRegistry("worldgen/configured_feature");
    public static final class_5321<class_2378<LootTable>> field_50079 = class_5321.ofRegistry("loot_table");
    public static final class_5321<class_2378<class_2248>> BLOCK = class_5321.ofRegistry("block");
    public static final class_5321<class_2378<Fluid>> FLUID = class_5321.ofRegistry("fluid");
    public static final class_5321<class_2378<Biome>> BIOME = class_5321.ofRegistry("worldgen/biome");
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = class_5321.ofRegistry("item_group");

    private class_7924() {}
}
