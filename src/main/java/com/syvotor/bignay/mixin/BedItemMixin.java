/*
 * When increasedBedStackSize is on, the result of method_7914 on a class_1799 whose item is a
 * class_1748 is replaced with 16 after the original method has returned. Other stacks, and every
 * stack while the flag is off, keep the vanilla result.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.class_1748;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class BedItemMixin {
    @Inject(method = "method_7914", at = @At("RETURN"), cancellable = true)
    private void bignay$modifyBedStackSize(CallbackInfoReturnable<Integer> cir) {
        if (!BignayConfig.tweaks.increasedBedStackSize.get()) return;

        class_1799 stack = (class_1799) (Object) this;
        if (stack.method_7909() instanceof class_1748) {
            cir.setReturnValue(16);
        }
    }
}
