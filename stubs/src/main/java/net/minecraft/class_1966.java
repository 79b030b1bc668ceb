// Stand-in for Minecraft's BiomeSource (plain): the sea (x < -64) is ocean, the land plains.
package net.minecraft;

public class class_1966 {
    public class_6880<Biome> method_38109(int x, int y, int z, class_6544.class_6552 sampler) {
        return class_6880.of((x << 2) < -64 ? BiomeList.OCEAN : BiomeList.PLAINS);
    }
}
