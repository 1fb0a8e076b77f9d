package com.syvotor.bignay.registry.core;

import java.util.function.Supplier;

/**
 * An entry of a Registrar: its id and, once the start has registered it, the registered object.
 */
public class RegistrySupplier<T> implements Supplier<T> {
    private final String id;
    private final Supplier<? extends T> factory;
    private T value;

    RegistrySupplier(String id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public String getId() {
        return id;
    }

    /**
     * Creates the object once; the start calls this when it registers the entry.
     */
    public T create() {
        if (value == null) value = factory.get();
        return value;
    }

    @Override
    public T get() {
        if (value == null) throw new IllegalStateException("bignay:" + id + " is not registered yet");
        return value;
    }
}
