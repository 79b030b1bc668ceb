// Stand-in for Minecraft's DataTracker (plain; only what dev.evnenor uses): values by id, each class counting on from its parent's.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> COUNTS = new HashMap<>();
    private final Object[] values;

    private class_2945(Object[] values) { this.values = values; }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) {
        synchronized (COUNTS) {
            // Ids have no cap here, while the game throws once one passes 254.
            int id = COUNTS.containsKey(owner) ? COUNTS.get(owner) : parentCount(owner);
            COUNTS.put(owner, id + 1);
            return new class_2940<>(id, handler);
        }
    }

    private static int parentCount(Class<?> owner) {
        for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) if (COUNTS.containsKey(c)) return COUNTS.get(c);
        return 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) { return (T) values[data.id()]; }

    public <T> void method_12778(class_2940<T> data, T value) { values[data.id()] = value; }

    public static class class_9222 {
        private final Map<Integer, Object> values = new HashMap<>();

        public class_9222(class_1297 entity) {}

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            values.put(data.id(), value);
            return this;
        }

        public class_2945 build() {
            // Ids never added stay null, while the game's builder throws on any gap.
            int size = values.keySet().stream().mapToInt(i -> i + 1).max().orElse(0);
            Object[] array = new Object[size];
            values.forEach((id, value) -> array[id] = value);
            return new class_2945(array);
        }
    }
}
