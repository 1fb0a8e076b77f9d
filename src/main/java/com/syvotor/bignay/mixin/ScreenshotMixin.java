/*
 * Hooks two methods of class_318. bignay$maybeDeferScreenshot decides at the start of method_22690
 * whether to hand the capture to one or two of the three hider classes and cancel the immediate
 * capture. bignay$captureScreenshotMetadata runs inside method_1662 and records where and when a
 * saved screenshot was taken, through ScreenshotsManager. The hiders' isTakingScreenshot flags are
 * checked first, so a capture made while any hider is active goes through unchanged.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.client.gui.ScreenshotChatHider;
import com.syvotor.bignay.client.gui.ScreenshotDebugHider;
import com.syvotor.bignay.client.gui.ScreenshotOverlayHider;
import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.utils.screenshot.ScreenshotsManager;
import com.syvotor.bignay.utils.world.WorldInfoReader;

import java.io.File;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_1011;
import net.minecraft.class_2561;
import net.minecraft.class_276;
import net.minecraft.class_310;
import net.minecraft.class_318;
import net.minecraft.class_5218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_318.class)
public abstract class ScreenshotMixin {

    private static final Logger LOGGER = LoggerFactory.getLogger("Bignay");

    @Inject(method = "method_22690(Ljava/io/File;Ljava/lang/String;Lnet/minecraft/class_276;Ljava/util/function/Consumer;)V",
            at = @At("HEAD"),
            cancellable = true)
    private static void bignay$maybeDeferScreenshot(File gameDirectory, String screenshotNameArg, class_276 renderTarget, Consumer<class_2561> messageConsumer, CallbackInfo ci) {
        if (ScreenshotDebugHider.isTakingScreenshot() || ScreenshotChatHider.isTakingScreenshot() || ScreenshotOverlayHider.isTakingScreenshot())
            return;

        class_310 mc = class_310.method_1551();

        // This is true if any of the six overlay settings is on. The overlay hider is then queued
        // alongside whichever branch runs below.
        boolean needsOverlayHide = BignayConfig.screenshots.hideToasts.get() || BignayConfig.screenshots.hideSubtitles.get() || BignayConfig.screenshots.hideScoreboard.get() || BignayConfig.screenshots.hideBossBar.get() || BignayConfig.screenshots.hideTitle.get() || BignayConfig.screenshots.hideSavingIndicator.get();

        // Priority order: the debug hider when its setting is on and
        // mc.method_53526().method_53536() holds, else the chat hider, else the overlay hider
        // alone. The debug and chat hiders are never both queued for one capture.
        if (BignayConfig.screenshots.hideDebugScreen.get() && mc.method_53526().method_53536()) {
            ScreenshotDebugHider.deferScreenshot(gameDirectory, messageConsumer);

            if (needsOverlayHide) {
                LOGGER.debug("Activating overlay hider alongside debug hider");
                ScreenshotOverlayHider.deferScreenshot(gameDirectory, messageConsumer);
            }

            ci.cancel();
            return;
        }

        if (BignayConfig.screenshots.hideChat.get()) {
            ScreenshotChatHider.deferScreenshot(gameDirectory, messageConsumer);

            if (needsOverlayHide) {
                LOGGER.debug("Activating overlay hider alongside chat hider");
                ScreenshotOverlayHider.deferScreenshot(gameDirectory, messageConsumer);
            }
            ci.cancel();
            return;
        }

        // With no setting on, nothing is queued and the callback is not cancelled, so method_22690
        // runs normally.
        if (needsOverlayHide) {
            LOGGER.debug("Activating overlay hider alone");
            ScreenshotOverlayHider.deferScreenshot(gameDirectory, messageConsumer);
            ci.cancel();
        }
    }

    /**
     * CAPTURE_FAILSOFT needs the target's locals to match nativeImage, screenshotDir and
     * screenshotFile in order. If they do not match, Mixin skips this injection with a warning
     * instead of failing.
     */
    @Inject(method = "method_1662(Ljava/io/File;Ljava/lang/String;Lnet/minecraft/class_276;Ljava/util/function/Consumer;)V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_156;method_27958()Lnet/minecraft/class_10207;"),
            locals = LocalCapture.CAPTURE_FAILSOFT)
    private static void bignay$captureScreenshotMetadata(File gameDirectory, String screenshotNameArg, class_276 renderTarget, Consumer<class_2561> messageConsumer, CallbackInfo ci, class_1011 nativeImage, File screenshotDir, File screenshotFile) {
        if (screenshotFile == null) return;

        class_310 mc = class_310.method_1551();
        // No metadata is written when the file is null or when field_1687 or field_1724 is
        // missing.
        if (mc.field_1687 == null || mc.field_1724 == null) return;

        try {
            // The coordinates are the player's block position from method_24515 at capture time.
            // The dimension is the world key's id as a string.
            int x = mc.field_1724.method_24515().method_10263();
            int y = mc.field_1724.method_24515().method_10264();
            int z = mc.field_1724.method_24515().method_10260();
            String dimension = mc.field_1687.method_27983().method_29177().toString();

            ScreenshotsManager.Meta meta = new ScreenshotsManager.Meta();
            meta.timestamp = System.currentTimeMillis();
            meta.name = screenshotFile.getName();
            meta.pos = new ScreenshotsManager.Meta.Position(x, y, z, dimension);

            // The saveSingleplayerScreenshot path needs method_1542 to be true and a server from
            // method_1576. It files meta under the world folder's UUID from WorldInfoReader and
            // the folder's name. Otherwise, when method_1558 is set, its field_3761 and field_3752
            // are used. With neither, nothing is saved.
            if (mc.method_1542() && mc.method_1576() != null) {
                File worldDir = mc.method_1576().method_27050(class_5218.field_24188).normalize().toFile();

                UUID worldUUID = WorldInfoReader.getWorldUUID(worldDir.toPath());
                String folderName = worldDir.getName();

                ScreenshotsManager.saveSingleplayerScreenshot(worldUUID, folderName, meta);

            } else if (mc.method_1558() != null) {

                String ip = mc.method_1558().field_3761;
                String name = mc.method_1558().field_3752;

                ScreenshotsManager.saveMultiplayerScreenshot(ip, name, meta);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
