package com.syvotor.bignay.registry.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * Collects the entries of one kind in declaration order; the start registers them under
 * "bignay:<id>" in the host registry of that kind.
 */
public class Registrar<T> {
    private final List<RegistrySupplier<T>> entries = new ArrayList<>();

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(id, supplier);
        entries.add((RegistrySupplier<T>) entry);
        return entry;
    }

    public List<RegistrySupplier<T>> getEntries() {
        return Collections.unmodifiableList(entries);
    }
}
