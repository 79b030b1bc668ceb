// Stand-in for Minecraft's NbtCompound (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** A string-keyed NBT compound that keeps insertion order. */
public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public byte getType() { return 10; }

    public boolean method_10545(String key) { return entries.containsKey(key); }
    public class_2520 method_10580(String key) { return entries.get(key); }
    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); }

    /** Whether key holds a tag of the given type id; 99 matches any numeric type. */
    public boolean method_10573(String key, int type) {
        class_2520 value = entries.get(key);
        return value != null && (value.getType() == type || type == 99 && value instanceof NumberTag);
    }

    private Number number(String key) { return entries.get(key) instanceof NumberTag n ? n.value() : 0; }
    public int method_10550(String key) { return number(key).intValue(); }
    public long method_10537(String key) { return number(key).longValue(); }
    public float getFloat(String key) { return number(key).floatValue(); }
    public boolean method_10577(String key) { return number(key).byteValue() != 0; }
    public void method_10544(String key, long value) { entries.put(key, new NumberTag(value)); }
    public void method_10569(String key, int value) { entries.put(key, new NumberTag(value)); }
    public void method_10556(String key, boolean value) { entries.put(key, new NumberTag((byte) (value ? 1 : 0))); }

    public void putString(String key, String value) { entries.put(key, new StringTag(value)); }
    /** "" when missing or not a string. */
    public String getString(String key) { return entries.get(key) instanceof StringTag s ? s.value() : ""; }
    /** The compound at key, or a new empty one (not stored) when missing or not a compound. */
    public class_2487 getCompound(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }
    /** The list at key, or a new empty one (not stored) when missing or not a list. */
    public ListTag getList(String key) { return entries.get(key) instanceof ListTag l ? l : new ListTag(); }
    public Set<String> getKeys() { return entries.keySet(); }
    public class_2520 remove(String key) { return entries.remove(key); }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.copy()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof class_2487 c && entries.equals(c.entries); }
    @Override public int hashCode() { return entries.hashCode(); }
    @Override public String toString() {
        return entries.entrySet().stream()
            .map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : new StringTag(e.getKey()).toString()) + ":" + e.getValue())
            .collect(Collectors.joining(",", "{", "}"));
    }
}
