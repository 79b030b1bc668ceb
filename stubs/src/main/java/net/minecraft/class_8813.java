// Stand-in for Minecraft's SaplingGenerator (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.Optional;

/** Grows a sapling into its regular tree (the configured feature of the middle key). */
public final class class_8813 {
    private final String id;
    private final Optional<class_5321<ConfiguredFeature>> regular;

    public class_8813(String id, Optional<class_5321<ConfiguredFeature>> megaVariant, Optional<class_5321<ConfiguredFeature>> regular,
            Optional<class_5321<ConfiguredFeature>> beesVariant) {
        this.id = id;
        this.regular = regular;
    }

    /** Clears the sapling and places the tree there; puts the sapling back if that fails. */
    public boolean tryGrow(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        ConfiguredFeature feature = regular.map(key -> ConfiguredFeature.get(world, key)).orElse(null);
        if (feature == null) return false;
        world.method_8652(pos, class_2246.field_10124.method_9564(), 4);
        if (feature.place(world, pos, random)) return true;
        world.method_8652(pos, state, 4);
        return false;
    }

    @Override public String toString() { return id; }
}
