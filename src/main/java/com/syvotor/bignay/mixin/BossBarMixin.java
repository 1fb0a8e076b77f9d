package com.syvotor.bignay.mixin;

import com.syvotor.bignay.client.gui.ScreenshotOverlayHider;
import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.class_332;
import net.minecraft.class_337;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_337.class)
public class BossBarMixin {

	/**
	 * Cancelling at HEAD skips every boss bar of the frame while the overlay is hidden and the
	 * hideBossBar option is on.
	 */
	@Inject(method = "method_1796", at = @At("HEAD"), cancellable = true)
	private void bignay$hideBossBar(class_332 guiGraphics, CallbackInfo ci) {
		if (ScreenshotOverlayHider.isOverlayHidden() && BignayConfig.screenshots.hideBossBar.get()) {
			ci.cancel();
		}
	}
}
