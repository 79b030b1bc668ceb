// Stand-in for Minecraft's BiomeKeys (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_1972 {
    public static final class_5321<Biome> field_9462 = key("mushroom_fields");
    public static final class_5321<Biome> field_37543 = key("deep_dark");
    public static final class_5321<Biome> PLAINS = key("plains");
    public static final class_5321<Biome> OCEAN = key("ocean");
    public static final class_5321<Biome> NETHER_WASTES = key("nether_wastes");

    private static class_5321<Biome> key(String name) {
        return class_5321.method_29179(class_7924.BIOME, class_2960.method_60656(name));
    }

    private class_1972() {}
}
