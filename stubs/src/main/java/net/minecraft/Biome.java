// Stand-in for Minecraft's Biome (plain): an id, whether it is an overworld biome, and the spawns added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class Biome {
    public record SpawnEntry(class_1299<?> type, int weight, int minGroup, int maxGroup) {}

    private final class_5321<Biome> key;
    private final boolean overworld;
    private final java.util.Map<class_1311, List<SpawnEntry>> spawns = new java.util.EnumMap<>(class_1311.class);

    public Biome(class_5321<Biome> key, boolean overworld) {
        this.key = key;
        this.overworld = overworld;
    }

    public class_5321<Biome> key() { return key; }
    public boolean overworld() { return overworld; }
    public List<SpawnEntry> spawns(class_1311 group) { return spawns.computeIfAbsent(group, g -> new ArrayList<>()); }
}
