// Replacement for DataFixerUpper's DataResult (small working version; only what dev.evnenor uses).
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/** Either a value or an error message (no partial results). */
public final class DataResult<R> {
    private final R value;
    /**
     * No Lifecycle is tracked, unlike DataFixerUpper's DataResult, where every success and error
     * carries one.
     */
    private final Supplier<String> message;

    private DataResult(R value, Supplier<String> message) { this.value = value; this.message = message; }

    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    /**
     * This stub's error takes only a message supplier, while DataFixerUpper's error can also carry
     * a partial result.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }

    public boolean isSuccess() { return message == null; }
    public boolean isError() { return message != null; }
    public Optional<R> result() { return isSuccess() ? Optional.ofNullable(value) : Optional.empty(); }
    /** The error message, empty on success. */
    public Optional<String> error() { return isError() ? Optional.of(message.get()) : Optional.empty(); }

    public R getOrThrow() {
        if (isError()) throw new IllegalStateException(message.get());
        return value;
    }

    public <U> DataResult<U> map(Function<? super R, ? extends U> f) { return isError() ? error(message) : success(f.apply(value)); }
    public <U> DataResult<U> flatMap(Function<? super R, ? extends DataResult<U>> f) { return isError() ? error(message) : f.apply(value); }

    @Override public String toString() { return isError() ? "DataResult.Error[" + message.get() + "]" : "DataResult.Success[" + value + "]"; }
}
