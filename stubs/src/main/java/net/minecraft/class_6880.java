// Stand-in for Minecraft's RegistryEntry (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_6880<T> {
    T value();

    /**
     * Minecraft returns a Direct entry; this gives a null-id Reference.
     */
    static <T> class_6880<T> of(T value) { return new class_6883<>(null, value); }

    public static class class_6883<T> implements class_6880<T> {
        private final class_2960 id;
        private final T value;

        public class_6883(class_2960 id, T value) { this.id = id; this.value = value; }
        public class_2960 id() { return id; }
        @Override public T value() { return value; }
        @Override public String toString() { return "Reference{" + id + "}"; }
    }
}
