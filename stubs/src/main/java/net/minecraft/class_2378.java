// Stand-in for Minecraft's Registry (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_2378<T> extends Iterable<T> {
    class_2960 method_10221(T entry);

    /** The entry under an id, or null. */
    T get(class_2960 id);

    class_6880.class_6883<T> add(class_2960 id, T entry);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return registry.add(id, entry);
    }
}
