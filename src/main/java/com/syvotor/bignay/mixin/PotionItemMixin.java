/*
 * After class_1799.method_7914 returns, its result is replaced with 16 when
 * tweaks.increasedPotionStackSize is on and the stack's item is a class_1812. Other items, and the
 * off setting, keep the original value.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.class_1799;
import net.minecraft.class_1812;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class PotionItemMixin {

    @Inject(method = "method_7914", at = @At("RETURN"), cancellable = true)
    private void bignay$modifyPotionStackSize(CallbackInfoReturnable<Integer> cir) {
        if (!BignayConfig.tweaks.increasedPotionStackSize.get()) return;

        class_1799 stack = (class_1799)(Object)this;

        // instanceof also matches subclasses of class_1812.
        if (stack.method_7909() instanceof class_1812) {
            cir.setReturnValue(16);
        }
    }
}
