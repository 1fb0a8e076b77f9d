package com.syvotor.bignay.mixin;

import com.syvotor.bignay.client.gui.ScreenshotOverlayHider;
import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.class_332;
import net.minecraft.class_374;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_374.class)
public class ToastsMixin {

	/**
	 * Cancelling at HEAD skips every toast of the frame while the overlay is hidden and the
	 * hideToasts option is on.
	 */
	@Inject(method = "method_1996", at = @At("HEAD"), cancellable = true)
	private void bignay$hideToasts(class_332 guiGraphics, CallbackInfo ci) {
		if (ScreenshotOverlayHider.isOverlayHidden() && BignayConfig.screenshots.hideToasts.get()) {
			ci.cancel();
		}
	}
}
