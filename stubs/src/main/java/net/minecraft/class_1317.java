// Stand-in for Minecraft's SpawnRestriction (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1317 {
    private record Entry(class_9168 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {}

    private static final Map<class_1299<?>, Entry> RESTRICTIONS = new HashMap<>();

    private class_1317() {}

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_9168 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        RESTRICTIONS.put(type, new Entry(location, heightmap, predicate));
    }

    /** Whether a natural spawn of the type may happen at pos: its location rule, then its predicate. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean canSpawn(class_1299<T> type, class_3218 world, class_3730 reason, class_2338 pos, class_5819 random) {
        Entry entry = RESTRICTIONS.get(type);
        if (entry == null) return true;
        return entry.location().isSpawnPositionOk(world, pos, type) && ((class_4306<T>) entry.predicate()).test(type, world, reason, pos, random);
    }

    @FunctionalInterface
    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
    }
}
