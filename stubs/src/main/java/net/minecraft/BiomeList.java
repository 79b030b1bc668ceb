// Stand-in for the game's biome registry (plain): the stand-in world's biomes, the two the mod excludes, and one nether biome.
package net.minecraft;

import java.util.List;

public final class BiomeList {
    public static final Biome PLAINS = new Biome(class_1972.PLAINS, true);
    public static final Biome OCEAN = new Biome(class_1972.OCEAN, true);
    public static final List<Biome> ALL = List.of(PLAINS, OCEAN, new Biome(class_1972.field_9462, true),
            new Biome(class_1972.field_37543, true), new Biome(class_1972.NETHER_WASTES, false));

    private BiomeList() {}
}
