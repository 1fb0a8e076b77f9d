// Stand-in for DataFixerUpper: the outcome of a decode or encode, a value or an error.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> error;

    private DataResult(R value, Supplier<String> error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }

    /**
     * An error here keeps only its message and no partial result, unlike DataFixerUpper's
     * DataResult, which can carry a partial value alongside the error.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }

    public boolean isSuccess() { return error == null; }

    public boolean isError() { return error != null; }

    public Optional<R> result() { return error == null ? Optional.ofNullable(value) : Optional.empty(); }

    public Optional<Error<R>> error() { return error == null ? Optional.empty() : Optional.of(new Error<>(error)); }

    public <U> DataResult<U> map(Function<? super R, ? extends U> f) { return error == null ? success(f.apply(value)) : error(error); }

    @SuppressWarnings("unchecked")
    public <U> DataResult<U> flatMap(Function<? super R, ? extends DataResult<? extends U>> f) { return error == null ? (DataResult<U>) f.apply(value) : error(error); }

    public DataResult<R> mapError(UnaryOperator<String> f) { return error == null ? this : error(() -> f.apply(error.get())); }

    public R getOrThrow() {
        if (error != null) throw new IllegalStateException(error.get());
        return value;
    }

    public record Error<R>(Supplier<String> messageSupplier) {
        public String message() { return messageSupplier.get(); }
    }
}
