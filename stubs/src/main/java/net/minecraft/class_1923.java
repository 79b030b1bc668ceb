// Stand-in for Minecraft's ChunkPos (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.stream.IntStream;
import java.util.stream.Stream;

public class class_1923 {
    public final int field_9181, field_9180;

    public class_1923(int x, int z) { field_9181 = x; field_9180 = z; }
    public class_1923(class_2338 pos) { this(pos.method_10263() >> 4, pos.method_10260() >> 4); }

    public class_2338 method_8323() { return new class_2338(field_9181 << 4, 0, field_9180 << 4); }
    public int method_33940() { return (field_9181 << 4) + 8; }
    public int method_33942() { return (field_9180 << 4) + 8; }

    /** Every chunk in the square spanned by a and b (inclusive), walking from a towards b, x fastest. */
    public static Stream<class_1923> method_19281(class_1923 a, class_1923 b) {
        int w = Math.abs(a.field_9181 - b.field_9181) + 1, h = Math.abs(a.field_9180 - b.field_9180) + 1;
        int sx = a.field_9181 <= b.field_9181 ? 1 : -1, sz = a.field_9180 <= b.field_9180 ? 1 : -1;
        return IntStream.range(0, w * h).mapToObj(i -> new class_1923(a.field_9181 + i % w * sx, a.field_9180 + i / w * sz));
    }

    @Override public boolean equals(Object o) { return o instanceof class_1923 c && c.field_9181 == field_9181 && c.field_9180 == field_9180; }
    @Override public int hashCode() { return 31 * field_9181 + field_9180; }
    @Override public String toString() { return "[" + field_9181 + ", " + field_9180 + "]"; }
}
