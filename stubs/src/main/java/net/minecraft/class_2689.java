// Stand-in for Minecraft's StateManager (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/** All states of one owner: every combination of its properties' values; the first is the default. */
public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final List<class_2769<?>> properties;
    private final List<S> states = new ArrayList<>();

    private class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = properties;
        List<Map<class_2769<?>, Comparable<?>>> combinations = List.of(new LinkedHashMap<>());
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (var base : combinations) for (Comparable<?> value : property.getValues()) {
                var values = new LinkedHashMap<>(base);
                values.put(property, value);
                next.add(values);
            }
            combinations = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> all = new HashMap<>();
        for (var values : combinations) {
            S state = factory.apply(owner, java.util.Collections.unmodifiableMap(values));
            state.all = all;
            states.add(state);
            all.put(values, state);
        }
    }

    public S method_11664() { return states.get(0); }
    public O getOwner() { return owner; }
    public List<S> getStates() { return states; }
    public List<class_2769<?>> getProperties() { return properties; }
    public class_2769<?> getProperty(String name) {
        return properties.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        public class_2690(O owner) { this.owner = owner; }

        /**
         * Only duplicate names are rejected here; the game's builder also rejects badly formed
         * property names and properties with fewer than two values.
         */
        public class_2689.class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> p : added)
                if (properties.putIfAbsent(p.getName(), p) != null) throw new IllegalArgumentException("Duplicate property " + p.getName() + " in " + owner);
            return this;
        }

        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(owner, List.copyOf(properties.values()), factory);
        }
    }
}
