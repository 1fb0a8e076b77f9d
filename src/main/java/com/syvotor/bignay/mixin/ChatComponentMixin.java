/*
 * Skips method_1805 entirely while ScreenshotChatHider reports the chat as hidden. It also swaps
 * the int constant 100 for 512 in method_58744, method_1815 and method_1803. All three constant
 * hooks share BIGNAY_CHAT_HISTORY_LIMIT, so those methods keep using the same limit as each other.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.client.gui.ScreenshotChatHider;

import net.minecraft.class_332;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_338.class)
public abstract class ChatComponentMixin {
    private static final int BIGNAY_CHAT_HISTORY_LIMIT = 512;

    @Inject(method = "method_1805", at = @At("HEAD"), cancellable = true)
    private void bignay$onRender(class_332 guiGraphics, int tickCount, int mouseX, int mouseY, boolean focused, CallbackInfo ci) {
        if (ScreenshotChatHider.isChatHidden()) {
            // Cancelling at HEAD skips the whole method body, so nothing from method_1805 runs for
            // that call.
            ci.cancel();
        }
    }

    @ModifyConstant(method = "method_58744", constant = @Constant(intValue = 100))
    private int bignay$increaseAllMessagesLimit(int original) {
        return BIGNAY_CHAT_HISTORY_LIMIT;
    }

    @ModifyConstant(method = "method_1815", constant = @Constant(intValue = 100))
    private int bignay$increaseTrimmedMessagesLimit(int original) {
        return BIGNAY_CHAT_HISTORY_LIMIT;
    }

    @ModifyConstant(method = "method_1803", constant = @Constant(intValue = 100))
    private int bignay$increaseRecentChatLimit(int original) {
        return BIGNAY_CHAT_HISTORY_LIMIT;
    }
}
