/*
 * Draws a total count of stacks matching the held item near the hotbar and suppresses parts of the
 * HUD while screenshot hiders are active. Two TAIL hooks on method_1753 split the counter between
 * normal frames and frames with a screenshot pending. The second hook then calls onRenderEnd on
 * the overlay, debug and chat hiders, in that order. Three HEAD hooks cancel method_55803,
 * method_55801 and method_39192 while ScreenshotOverlayHider.isOverlayHidden() is true and the
 * matching flag is set: hideScoreboard, hideTitle or hideSavingIndicator.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.client.gui.ScreenshotChatHider;
import com.syvotor.bignay.client.gui.ScreenshotDebugHider;
import com.syvotor.bignay.client.gui.ScreenshotOverlayHider;
import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.config.Side;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class GuiMixin {
    // Outside of screenshots, draw the item counter when it is enabled in the config
    @Inject(method = "method_1753", at = @At("TAIL"))
    private void bignay$onRenderItemCounter(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        // Frames with a pending screenshot are left to bignay$onRenderEnd, which also checks the
        // hideItemCounter setting.
        if (isAnyScreenshotPending()) return;
        if (!BignayConfig.hud.showItemCounter.get()) return;

        renderItemCounter(guiGraphics);
    }

    /**
     * Both TAIL handlers on method_1753 test isAnyScreenshotPending with opposite results, so at
     * most one of them draws the counter in a frame: the one above runs before the hiders below.
     */
    @Inject(method = "method_1753", at = @At("TAIL"))
    private void bignay$onRenderEnd(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        // While a screenshot is pending, draw the item counter unless screenshots are set to hide it
        if (isAnyScreenshotPending() && BignayConfig.hud.showItemCounter.get() && !BignayConfig.screenshots.hideItemCounter.get()) {
            renderItemCounter(guiGraphics);
        }

        // The three hider calls run on every frame, whether or not a screenshot is pending, and
        // always after any counter drawing for that frame.
        ScreenshotOverlayHider.onRenderEnd();
        ScreenshotDebugHider.onRenderEnd();
        ScreenshotChatHider.onRenderEnd();
    }

    @Inject(method = "method_55803", at = @At("HEAD"), cancellable = true)
    private void bignay$onRenderScoreboardSidebar(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        // Each HEAD cancel needs both a hidden overlay and its own config flag, and it skips the
        // target method only for the current call.
        if (ScreenshotOverlayHider.isOverlayHidden() && BignayConfig.screenshots.hideScoreboard.get()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_55801", at = @At("HEAD"), cancellable = true)
    private void bignay$onRenderTitle(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        if (ScreenshotOverlayHider.isOverlayHidden() && BignayConfig.screenshots.hideTitle.get()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_39192", at = @At("HEAD"), cancellable = true)
    private void bignay$onRenderSavingIndicator(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        if (ScreenshotOverlayHider.isOverlayHidden() && BignayConfig.screenshots.hideSavingIndicator.get()) {
            ci.cancel();
        }
    }

    /**
     * True if any of the three hiders has a screenshot pending. The checks short-circuit in the
     * order debug, chat, overlay.
     */
    private static boolean isAnyScreenshotPending() {
        return ScreenshotDebugHider.isPendingScreenshot() ||
                ScreenshotChatHider.isPendingScreenshot() ||
                ScreenshotOverlayHider.isPendingScreenshot();
    }

    private void renderItemCounter(class_332 guiGraphics) {
        class_310 minecraft = class_310.method_1551();

        // Nothing is drawn without a player or while field_1842 is set.
        if (minecraft.field_1724 == null) return;
        if (minecraft.field_1690.field_1842) return;

        class_1799 mainHandItem = minecraft.field_1724.method_6047();
        // An empty main hand draws no counter.
        if (mainHandItem.method_7960()) return;

        int totalCount = 0;
        int nonEmptySlots = 0;
        class_1661 inventory = minecraft.field_1724.method_31548();

        // The three loops apply the same test to field_7547, field_7548 and field_7544. For
        // example, matching stacks of 64, 64 and 10 give totalCount 138 and nonEmptySlots 3.
        for (class_1799 stack : inventory.field_7547) {
            if (!stack.method_7960() && class_1799.method_7984(mainHandItem, stack)) {
                totalCount += stack.method_7947();
                nonEmptySlots += 1;
            }
        }

        for (class_1799 stack : inventory.field_7548) {
            if (!stack.method_7960() && class_1799.method_7984(mainHandItem, stack)) {
                totalCount += stack.method_7947();
                nonEmptySlots += 1;
            }
        }

        for (class_1799 stack : inventory.field_7544) {
            if (!stack.method_7960() && class_1799.method_7984(mainHandItem, stack)) {
                totalCount += stack.method_7947();
                nonEmptySlots += 1;
            }
        }

        // The counter is drawn only when at least two non-empty stacks match the held item.
        if (nonEmptySlots <= 1) return;

        int screenWidth = minecraft.method_22683().method_4486();
        int screenHeight = minecraft.method_22683().method_4502();

        // Both positions are offsets from the horizontal centre. On a screen 480 wide, LEFT puts x
        // at 124 and the other side puts it at 340; y is always 19 above the bottom edge.
        int x = BignayConfig.hud.itemCounterSide.get() == Side.LEFT ? (screenWidth / 2) - 116 : (screenWidth / 2) + 100;
        int y = screenHeight - 19;

        guiGraphics.method_51445(mainHandItem, x, y);
        // The text shows the summed total rather than the held stack's own size, and it is drawn
        // one pixel below the icon's y.
        guiGraphics.method_51432(minecraft.field_1772, mainHandItem, x, y + 1, String.valueOf(totalCount));
        guiGraphics.method_51452();
    }
}
