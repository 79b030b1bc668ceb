// Replacement for DataFixerUpper's RecordCodecBuilder (small working version; only what dev.evnenor uses).
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/** One field of a record O: its map codec and how to get its value from O. */
@SuppressWarnings("unchecked")
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, ? extends MapCodec<O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    /**
     * Here group offers one to four fields only, while DataFixerUpper's Instance goes up to
     * sixteen.
     */
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) { return new P4<>(a, b, c, d); }
    }

    public interface F3<A, B, C, R> { R apply(A a, B b, C c); }
    public interface F4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }

    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        /**
         * The Instance argument is not used here, while DataFixerUpper's apply builds the codec
         * through it.
         */
        public MapCodec<O> apply(Instance<O> i, Function<A, O> f) { return build(List.of(a), v -> f.apply((A) v[0])); }
    }
    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public MapCodec<O> apply(Instance<O> i, BiFunction<A, B, O> f) { return build(List.of(a, b), v -> f.apply((A) v[0], (B) v[1])); }
    }
    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public MapCodec<O> apply(Instance<O> i, F3<A, B, C, O> f) { return build(List.of(a, b, c), v -> f.apply((A) v[0], (B) v[1], (C) v[2])); }
    }
    public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
        public MapCodec<O> apply(Instance<O> i, F4<A, B, C, D, O> f) { return build(List.of(a, b, c, d), v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3])); }
    }

    private static <O> MapCodec<O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
        return new MapCodec<>() {
            public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> input) {
                Object[] values = new Object[fields.size()];
                for (int k = 0; k < values.length; k++) {
                    DataResult<?> r = fields.get(k).field.decode(ops, input);
                    // Only the first failing field's message is returned, while DataFixerUpper's
                    // record codec combines the messages of every failing field.
                    if (r.isError()) return DataResult.error(() -> r.error().get());
                    values[k] = r.getOrThrow();
                }
                return DataResult.success(constructor.apply(values));
            }
            public <T> DataResult<Map<String, T>> encode(O value, DynamicOps<T> ops, Map<String, T> out) {
                for (RecordCodecBuilder<O, ?> f : fields) {
                    RecordCodecBuilder<O, Object> field = (RecordCodecBuilder<O, Object>) f;
                    DataResult<Map<String, T>> r = field.field.encode(field.getter.apply(value), ops, out);
                    if (r.isError()) return r;
                }
                return DataResult.success(out);
            }
        };
    }
}
