package com.syvotor.bignay.client.gui;

import java.io.File;
import java.util.function.Consumer;

import net.minecraft.class_2561;

/**
 * Hides the overlays (toasts, subtitles, scoreboard, boss bar, title, saving indicator) until a
 * deferred screenshot has been taken. Deferred alongside the debug or chat hider, it takes no
 * screenshot of its own and shows the overlays again once that hider's screenshot is taken.
 */
public final class ScreenshotOverlayHider {
    private static final PendingScreenshot PENDING = new PendingScreenshot();
    private static boolean joined;

    private ScreenshotOverlayHider() {
    }

    public static void deferScreenshot(File gameDirectory, Consumer<class_2561> messageConsumer) {
        joined = ScreenshotDebugHider.isPendingScreenshot() || ScreenshotChatHider.isPendingScreenshot();
        PENDING.defer(gameDirectory, messageConsumer);
    }

    public static void onRenderEnd() {
        if (!PENDING.isPending()) return;
        if (!joined) {
            PENDING.onRenderEnd();
        } else if (!ScreenshotDebugHider.isPendingScreenshot() && !ScreenshotChatHider.isPendingScreenshot()) {
            joined = false;
            PENDING.clear();
        }
    }

    public static boolean isPendingScreenshot() {
        return PENDING.isPending();
    }

    public static boolean isTakingScreenshot() {
        return PENDING.isTaking();
    }

    public static boolean isOverlayHidden() {
        return PENDING.isPending();
    }
}
