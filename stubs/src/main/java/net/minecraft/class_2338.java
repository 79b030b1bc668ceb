// Stand-in for Minecraft's BlockPos (plain; only what dev.evnenor uses).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** An immutable block position. */
public class class_2338 extends class_2382 {
    /** Encoded as an [x, y, z] int list. */
    public static final Codec<class_2338> field_25064 = Codec.INT.listOf().comapFlatMap(
        l -> l.size() == 3 ? DataResult.success(new class_2338(l.get(0), l.get(1), l.get(2))) : DataResult.error(() -> "Not [x,y,z]: " + l),
        p -> List.of(p.method_10263(), p.method_10264(), p.method_10260()));
    public static final class_2338 ORIGIN = new class_2338(0, 0, 0);

    public class_2338(int x, int y, int z) { super(x, y, z); }

    public class_2338 method_10062() { return this; }

    /** Packs x (26 bits) at bit 38, z (26 bits) at bit 12 and y (12 bits) at bit 0, as the game does. */
    public long method_10063() {
        return ((long) method_10263() & 0x3FFFFFFL) << 38 | ((long) method_10260() & 0x3FFFFFFL) << 12 | (long) method_10264() & 0xFFFL;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }
    public class_2338 method_10081(class_2382 v) { return method_10069(v.method_10263(), v.method_10264(), v.method_10260()); }
    public class_2338 method_10084() { return method_10069(0, 1, 0); }
    public class_2338 method_10086(int n) { return method_10069(0, n, 0); }
    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_2338 method_10087(int n) { return method_10069(0, -n, 0); }
    public class_2338 method_10093(class_2350 d) { return method_10069(d.method_10148(), d.getOffsetY(), d.method_10165()); }

    /** Every position in the box spanned by a and b (inclusive), x fastest, then y, then z. */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        int x0 = Math.min(a.method_10263(), b.method_10263()), y0 = Math.min(a.method_10264(), b.method_10264()), z0 = Math.min(a.method_10260(), b.method_10260());
        int sx = Math.abs(a.method_10263() - b.method_10263()) + 1, sy = Math.abs(a.method_10264() - b.method_10264()) + 1;
        long total = (long) sx * sy * (Math.abs(a.method_10260() - b.method_10260()) + 1);
        return () -> new Iterator<>() {
            long i;
            public boolean hasNext() { return i < total; }
            // Each step yields a new immutable position, whereas the game's iteration reuses one
            // mutable position changed on every step, so callers there must copy it to keep it.
            public class_2338 next() {
                if (i >= total) throw new NoSuchElementException();
                long n = i++;
                return new class_2338(x0 + (int) (n % sx), y0 + (int) (n / sx % sy), z0 + (int) (n / sx / sy));
            }
        };
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
    public static class_2338 method_49638(class_2374 p) { return method_49637(p.x(), p.y(), p.z()); }
}
