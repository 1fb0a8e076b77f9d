/*
 * Static front over one private PendingScreenshot: deferScreenshot starts the wait, onRenderEnd
 * must be called at the end of every frame to move it on, and the chat counts as hidden exactly
 * while the screenshot is pending.
 */
package com.syvotor.bignay.client.gui;

import java.io.File;
import java.util.function.Consumer;

import net.minecraft.class_2561;

/**
 * Hides the chat until a deferred screenshot has been taken.
 */
public final class ScreenshotChatHider {
    private static final PendingScreenshot PENDING = new PendingScreenshot();

    private ScreenshotChatHider() {
    }

    public static void deferScreenshot(File gameDirectory, Consumer<class_2561> messageConsumer) {
        PENDING.defer(gameDirectory, messageConsumer);
    }

    public static void onRenderEnd() {
        PENDING.onRenderEnd();
    }

    public static boolean isPendingScreenshot() {
        return PENDING.isPending();
    }

    public static boolean isTakingScreenshot() {
        return PENDING.isTaking();
    }

    public static boolean isChatHidden() {
        return PENDING.isPending();
    }
}
