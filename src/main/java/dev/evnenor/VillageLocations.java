/*
 * Persists the positions of generated villages as saved data and finds the nearest one. Positions
 * live in an insertion-ordered set, so duplicates are ignored. The codec stores them as a list
 * under "villages" for both saving and loading.
 */
package dev.evnenor;

import com.mojang.serialization.Codec;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_7225;

public final class VillageLocations extends class_18 {
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 registries) {
        // The passed-in tag is ignored and a new compound is built from the codec; getOrThrow
        // throws if encoding fails.
        return (class_2487) CODEC.encodeStart(class_2509.field_11560, this).getOrThrow();
    }

    public static final Codec<VillageLocations> CODEC = class_2338.field_25064.listOf()
        .xmap(VillageLocations::new, data -> List.copyOf(data.positions)).fieldOf("villages").codec();
    public static final class_18.class_8645<VillageLocations> TYPE = new class_18.class_8645<>(
        VillageLocations::new, (tag, registries) -> CODEC.parse(class_2509.field_11560, tag).getOrThrow(), null);
    private final Set<class_2338> positions = new LinkedHashSet<>();

    public VillageLocations() {
    }

    private VillageLocations(List<class_2338> positions) { this.positions.addAll(positions); }

    public void add(class_2338 position) {
        // method_80 runs only when the set actually changed, so re-adding a known village does not
        // flag the data.
        if (positions.add(position.method_10062())) method_80();
    }

    public Optional<class_2338> nearest(class_2338 origin) {
        // Empty when no village is stored. Ties keep the earliest added position, since min keeps
        // the first of equal elements in an ordered stream.
        return positions.stream().min(Comparator.comparingDouble(p -> horizontalDistanceSquared(p, origin)));
    }

    static double horizontalDistanceSquared(class_2338 a, class_2338 b) {
        // Computed in double so large coordinates cannot overflow; a dx of 60,000,000 squared is
        // far beyond int range. y is ignored.
        double dx = (double) a.method_10263() - b.method_10263();
        double dz = (double) a.method_10260() - b.method_10260();
        return dx * dx + dz * dz;
    }
}
