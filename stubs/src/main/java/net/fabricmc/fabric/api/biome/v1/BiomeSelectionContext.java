// Replacement for Fabric API's BiomeSelectionContext (small working version).
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.Biome;
import net.minecraft.class_5321;

public record BiomeSelectionContext(Biome biome) {
    public class_5321<Biome> getBiomeKey() { return biome.key(); }
}
