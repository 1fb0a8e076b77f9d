/*
 * Cancels class_359's method_1957 at its start, so it draws nothing, whenever
 * ScreenshotOverlayHider reports the overlay hidden and the hideSubtitles screenshot option is on;
 * in every other case the method runs unchanged.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.client.gui.ScreenshotOverlayHider;
import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.class_332;
import net.minecraft.class_359;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_359.class)
public class SubtitleOverlayMixin {

	@Inject(method = "method_1957", at = @At("HEAD"), cancellable = true)
	private void bignay$hideSubtitles(class_332 guiGraphics, CallbackInfo ci) {
		if (ScreenshotOverlayHider.isOverlayHidden() && BignayConfig.screenshots.hideSubtitles.get()) {
			ci.cancel();
		}
	}
}
