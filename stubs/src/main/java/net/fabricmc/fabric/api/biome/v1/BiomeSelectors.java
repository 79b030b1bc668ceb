// Replacement for Fabric API's BiomeSelectors (small working version).
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.Biome;
import net.minecraft.class_5321;

/**
 * The overworld test reads a flag on the biome, not Fabric's check of what the overworld
 * generates.
 */
public final class BiomeSelectors {
    private BiomeSelectors() {}

    public static Predicate<BiomeSelectionContext> foundInOverworld() { return context -> context.biome().overworld(); }

    @SafeVarargs
    public static Predicate<BiomeSelectionContext> excludeByKey(class_5321<Biome>... keys) {
        Set<class_5321<Biome>> excluded = Set.of(keys);
        return context -> !excluded.contains(context.getBiomeKey());
    }
}
