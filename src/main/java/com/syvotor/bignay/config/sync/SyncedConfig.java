package com.syvotor.bignay.config.sync;

import com.syvotor.bignay.config.BignayConfig;

/**
 * The options a server sends to its clients: stack sizes must agree on both sides.
 */
public final class SyncedConfig {
    private SyncedConfig() {
    }

    public static void apply(boolean potionStackSize, boolean bedStackSize) {
        BignayConfig.tweaks.increasedPotionStackSize.set(potionStackSize);
        BignayConfig.tweaks.increasedBedStackSize.set(bedStackSize);
    }
}
