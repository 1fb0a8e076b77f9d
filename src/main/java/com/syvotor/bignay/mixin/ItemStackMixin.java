/*
 * Before class_1799.method_7913 runs, a stack that is class_1802.field_39057 or
 * BignayItems.COPPER_HORN puts a cooldown of 140 on the player's method_7357 tracker. The cooldown
 * goes on both the "goat_horn" id and the copper horn's registry id, so using either horn sets the
 * same value on both ids.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.registry.BignayItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {
    /**
     * The hook is not cancellable, so the original method always runs after it, whether or not the
     * stack matched.
     */
    @Inject(method = "method_7913", at = @At("HEAD"))
    private void onUse(class_1937 level, class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = (class_1799) (Object) this;
        if (stack.method_31574(class_1802.field_39057) || stack.method_31574(BignayItems.COPPER_HORN.get())) {

            player.method_7357().method_7906(
                    class_2960.method_60656("goat_horn"),
                    140
            );

            // The copper horn's id is read from its registry holder at call time rather than
            // written as a literal.
            player.method_7357().method_7906(
                    BignayItems.COPPER_HORN.get().method_40131().method_40237().method_29177(),
                    140
            );
        }
    }
}
