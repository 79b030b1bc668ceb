// Stand-in for Minecraft's StringIdentifiable (plain; only what dev.evnenor uses).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> class_3542.class_7292<E> method_28140(Supplier<E[]> values) {
        return new class_7292<>(values.get());
    }

    /** Encodes an enum constant as its asString name. */
    class class_7292<E extends Enum<E> & class_3542> implements Codec<E> {
        private final E[] values;
        private final Codec<E> codec;

        class_7292(E[] values) {
            this.values = values;
            // Always reads and writes the name; Minecraft's enum codec writes the ordinal instead
            // when the ops are compressed.
            this.codec = Codec.STRING.comapFlatMap(n -> {
                E e = byName(n);
                return e != null ? DataResult.success(e) : DataResult.error(() -> "Unknown element name: " + n);
            }, class_3542::method_15434);
        }

        public E byName(String name) {
            for (E e : values) if (e.method_15434().equals(name)) return e;
            return null;
        }

        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, E input) { return codec.encodeStart(ops, input); }
        public <T> DataResult<E> parse(DynamicOps<T> ops, T input) { return codec.parse(ops, input); }
    }
}
