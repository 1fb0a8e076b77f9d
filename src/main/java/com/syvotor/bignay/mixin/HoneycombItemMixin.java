/*
 * When honeycombWaxing is off, method_7884 on class_5953 returns class_1269.field_5811 at HEAD for
 * any clicked block that is a key of the field_29560 map, so the original body never runs for
 * those blocks. Other blocks, and every block while the flag is on, go through unchanged.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.class_1269;
import net.minecraft.class_1838;
import net.minecraft.class_2680;
import net.minecraft.class_5953;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5953.class)
public abstract class HoneycombItemMixin {
    @Inject(method = "method_7884", at = @At("HEAD"), cancellable = true)
    private void bignay$stopCopperWaxing(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        if (BignayConfig.tweaks.honeycombWaxing.get()) return;

        // The block state is read fresh from the context's level at the clicked position on each
        // call.
        class_2680 blockState = context.method_8045().method_8320(context.method_8037());
        if (class_5953.field_29560.get().containsKey(blockState.method_26204())) {
            cir.setReturnValue(class_1269.field_5811);
        }
    }
}
