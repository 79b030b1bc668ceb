// Replacement for Fabric API's BiomeModifications (small working version): adds spawn entries to the selected biomes of the host's biome list.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.Biome;
import net.minecraft.BiomeList;
import net.minecraft.class_1299;
import net.minecraft.class_1311;

public final class BiomeModifications {
    private BiomeModifications() {}

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
        for (Biome biome : BiomeList.ALL) {
            if (selector.test(new BiomeSelectionContext(biome))) biome.spawns(group).add(new Biome.SpawnEntry(type, weight, minGroupSize, maxGroupSize));
        }
    }
}
