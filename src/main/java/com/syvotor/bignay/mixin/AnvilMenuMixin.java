/*
 * When anvilNoTooExpensiveLimit is on, two hooks on method_24928 work in sequence. First, the
 * redirect makes that method read 0 wherever it calls method_17407 on a class_3915. Then the
 * RETURN hook raises any cost of 40 or more that is stored in field_7770 by 20%. With the flag
 * off, both hooks return early and vanilla behaviour is kept.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.class_1706;
import net.minecraft.class_3915;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Removes the anvil's "Too Expensive" limit when enabled
 * and applies a 20% surcharge to costs of 40 levels or more
 */
@Mixin(class_1706.class)
public class AnvilMenuMixin {
    /**
     * The class_3915 value that bignay$applySurcharge reads and rewrites after method_24928 has
     * finished.
     */
    @Shadow
    private class_3915 field_7770;

    @Redirect(
            method = "method_24928",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3915;method_17407()I")
    )
    private int bignay$removeTooExpensive(class_3915 cost) {
        // Only the matched call sites inside method_24928 see 0; the stored value itself is not
        // changed here.
        if (!BignayConfig.tweaks.anvilNoTooExpensiveLimit.get()) return cost.method_17407();

        return 0;
    }

    @Inject(method = "method_24928", at = @At("RETURN"))
    private void bignay$applySurcharge(CallbackInfo ci) {
        if (!BignayConfig.tweaks.anvilNoTooExpensiveLimit.get()) return;

        int current = field_7770.method_17407();
        if (current >= 40) {
            // The int cast truncates: 40 becomes 48, and 41 gives 49.2, so 49 is stored.
            field_7770.method_17404((int) (current * 1.2));
        }
    }
}
