// Stand-in for Minecraft's Property (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.List;
import java.util.Optional;

/** A named block state property with its allowed values in order (the first is the default). */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;
    private final List<T> values;

    protected class_2769(String name, Class<T> type, List<T> values) {
        this.name = name;
        this.type = type;
        this.values = List.copyOf(values);
    }

    public String getName() { return name; }
    public Class<T> getType() { return type; }
    public List<T> getValues() { return values; }
    /** The value as written in a state string ("true", "3", "north"). */
    public String name(T value) { return value instanceof class_3542 s ? s.method_15434() : String.valueOf(value); }
    public Optional<T> parse(String text) { return values.stream().filter(v -> name(v).equals(text)).findFirst(); }
    @Override public String toString() { return name + values.stream().map(this::name).toList(); }
}
