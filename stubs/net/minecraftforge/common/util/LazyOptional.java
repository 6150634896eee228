// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * A handler that may be absent, e.g. {@code LazyOptional.empty()} from a block without the
 * capability.
 */
public class LazyOptional<T> {
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(() -> null);
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(supplier.get());
    }
}
