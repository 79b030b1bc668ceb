// Stand-in for Minecraft's NbtElement, with the NBT element kinds as nested types (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.ArrayList;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** An NBT value. Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 string, 9 list, 10 compound, 11 int[], 12 long[]. */
public interface class_2520 {
    byte getType();
    class_2520 copy();

    /** Byte, short, int, long, float or double tag, told apart by the boxed type of value (anything else becomes a double). */
    record NumberTag(Number value) implements class_2520 {
        public NumberTag {
            if (!(value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long || value instanceof Float)) value = value.doubleValue();
        }
        public byte getType() {
            return (byte) (value instanceof Byte ? 1 : value instanceof Short ? 2 : value instanceof Integer ? 3 : value instanceof Long ? 4 : value instanceof Float ? 5 : 6);
        }
        public class_2520 copy() { return this; }
        @Override public String toString() { return value + new String[] {"b", "s", "", "L", "f", "d"}[getType() - 1]; }
    }

    record StringTag(String value) implements class_2520 {
        public StringTag { Objects.requireNonNull(value); }
        public byte getType() { return 8; }
        public class_2520 copy() { return this; }
        @Override public String toString() { return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
    }

    /** A byte[], int[] or long[] tag. */
    record ArrayTag(Object array) implements class_2520 {
        public ArrayTag {
            if (!(array instanceof byte[] || array instanceof int[] || array instanceof long[])) throw new IllegalArgumentException("not a byte, int or long array");
        }
        public byte getType() { return (byte) (array instanceof byte[] ? 7 : array instanceof int[] ? 11 : 12); }
        public int size() { return java.lang.reflect.Array.getLength(array); }
        /** The element at index as a number tag of the array's element type. */
        public NumberTag get(int index) { return new NumberTag((Number) java.lang.reflect.Array.get(array, index)); }
        public class_2520 copy() {
            return new ArrayTag(array instanceof byte[] b ? b.clone() : array instanceof int[] i ? i.clone() : ((long[]) array).clone());
        }
        @Override public boolean equals(Object o) { return o instanceof ArrayTag t && Objects.deepEquals(array, t.array); }
        @Override public int hashCode() { return java.util.Arrays.deepHashCode(new Object[] {array}); }
        @Override public String toString() {
            String kind = array instanceof byte[] ? "B" : array instanceof int[] ? "I" : "L";
            return IntStream.range(0, size()).mapToObj(k -> get(k).toString()).collect(Collectors.joining(",", "[" + kind + ";", "]"));
        }
    }

    final class ListTag extends ArrayList<class_2520> implements class_2520 {
        public byte getType() { return 9; }
        public ListTag copy() {
            ListTag copy = new ListTag();
            forEach(e -> copy.add(e.copy()));
            return copy;
        }
        @Override public String toString() { return stream().map(String::valueOf).collect(Collectors.joining(",", "[", "]")); }
    }
}
