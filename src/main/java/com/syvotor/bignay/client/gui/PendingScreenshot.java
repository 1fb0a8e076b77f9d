package com.syvotor.bignay.client.gui;

import java.io.File;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_318;

/**
 * One deferred screenshot. It is taken at the end of the second frame after the deferral, so one
 * whole frame has been drawn with the hidden part left out, whenever in a frame the deferral came.
 */
final class PendingScreenshot {
    private File gameDirectory;
    private Consumer<class_2561> messages;
    private boolean pending;
    private boolean taking;
    private int frames;

    void defer(File gameDirectory, Consumer<class_2561> messages) {
        this.gameDirectory = gameDirectory;
        this.messages = messages;
        this.pending = true;
        this.frames = 0;
    }

    boolean isPending() {
        return pending;
    }

    boolean isTaking() {
        return taking;
    }

    void clear() {
        pending = false;
        gameDirectory = null;
        messages = null;
    }

    /**
     * Returns true on the frame the screenshot was taken, after which the part may show again.
     */
    boolean onRenderEnd() {
        if (!pending || ++frames < 2) return false;
        taking = true;
        try {
            class_318.method_1659(gameDirectory, class_310.method_1551().method_1522(), messages);
        } finally {
            taking = false;
            clear();
        }
        return true;
    }
}
