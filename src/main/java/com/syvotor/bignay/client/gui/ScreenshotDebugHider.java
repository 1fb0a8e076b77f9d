package com.syvotor.bignay.client.gui;

import java.io.File;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_340;

/**
 * Turns the debug screen off until a deferred screenshot has been taken, then back on if it was
 * shown.
 */
public final class ScreenshotDebugHider {
    private static final PendingScreenshot PENDING = new PendingScreenshot();
    private static boolean wasShown;

    private ScreenshotDebugHider() {
    }

    public static void deferScreenshot(File gameDirectory, Consumer<class_2561> messageConsumer) {
        class_340 debug = class_310.method_1551().method_53526();
        // A second deferral while one is pending keeps the state saved by the first.
        if (!PENDING.isPending()) {
            wasShown = debug.method_53536();
            if (wasShown) debug.method_53539();
        }
        PENDING.defer(gameDirectory, messageConsumer);
    }

    public static void onRenderEnd() {
        if (PENDING.onRenderEnd() && wasShown) {
            wasShown = false;
            class_340 debug = class_310.method_1551().method_53526();
            if (!debug.method_53536()) debug.method_53539();
        }
    }

    public static boolean isPendingScreenshot() {
        return PENDING.isPending();
    }

    public static boolean isTakingScreenshot() {
        return PENDING.isTaking();
    }
}
