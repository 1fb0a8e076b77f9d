package com.syvotor.bignay.registry.core;

import net.minecraft.class_2248;
import net.minecraft.class_5321;

/**
 * Hands a block's key to its constructor: the start sets it just before it creates the block,
 * and the constructor takes it with getAndClear().
 */
public final class BlockKeyRegistry {
    private static class_5321<class_2248> pending;

    private BlockKeyRegistry() {
    }

    public static void set(class_5321<class_2248> key) {
        pending = key;
    }

    public static class_5321<class_2248> getAndClear() {
        class_5321<class_2248> key = pending;
        pending = null;
        return key;
    }
}
