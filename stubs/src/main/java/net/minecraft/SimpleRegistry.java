// Stand-in for Minecraft's SimpleRegistry (plain): ids and entries kept in registration order.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleRegistry<T> implements class_7922<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new java.util.IdentityHashMap<>();

    public SimpleRegistry(String name) { this.key = class_5321.ofRegistry(name); }

    public class_5321<class_2378<T>> key() { return key; }

    /**
     * Entries can be added at any time here, whereas the game's registries are frozen after
     * startup and then refuse new entries.
     */
    @Override public class_6880.class_6883<T> add(class_2960 id, T entry) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.value());
        class_6880.class_6883<T> reference = new class_6880.class_6883<>(id, entry);
        byId.put(id, reference);
        ids.put(entry, id);
        return reference;
    }

    @Override public class_2960 method_10221(T entry) { return ids.get(entry); }
    @Override public T get(class_2960 id) { class_6880.class_6883<T> r = byId.get(id); return r == null ? null : r.value(); }
    public class_6880.class_6883<T> entry(class_2960 id) { return byId.get(id); }
    public java.util.Set<class_2960> ids() { return byId.keySet(); }
    @Override public Iterator<T> iterator() { return byId.values().stream().map(class_6880.class_6883::value).iterator(); }
}
