/*
 * When allowDispenserPlaceBlocks is on, a shared behaviour replaces the result of method_10011
 * whenever that result is null or the accessor's default behaviour and the stack's item is a
 * class_1747. That behaviour places the default state of the item's block in the position the
 * dispenser faces and consumes one item, but only when the target state passes method_45474.
 * Otherwise it returns the stack untouched and marks the attempt as failed. Items that already
 * have a non-default behaviour are left alone.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2357;
import net.minecraft.class_2680;
import net.minecraft.class_2969;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2315.class)
public abstract class DispenserBlockMixin {
    /**
     * One static instance serves every dispenser, so it takes all of its inputs from the source
     * passed to each call.
     */
    @Unique
    private static final class_2357 BLOCK_PLACE_BEHAVIOR = new class_2969() {
        protected class_1799 method_10135(class_2342 source, class_1799 stack) {
            // The success flag is reset first, so a call that places nothing reports failure
            // instead of whatever the previous call left behind.
            method_27955(false);
            if (stack.method_7909() instanceof class_1747 blockItem) {
                class_2350 direction = source.comp_1969().method_11654(class_2315.field_10918);
                class_2338 targetPos = source.comp_1968().method_10093(direction);
                class_3218 level = source.comp_1967();

                class_2680 targetState = level.method_8320(targetPos);
                if (targetState.method_45474()) {
                    // The block's default state is always used, so no placement context such as
                    // facing is applied.
                    level.method_8652(targetPos, blockItem.method_7711().method_9564(), 3);
                    stack.method_7934(1);
                    method_27955(true);
                }
            }
            return stack;
        }
    };

    @Inject(method = "method_10011", at = @At("RETURN"), cancellable = true)
    private void bignay$modifyGetDispenseMethod(class_1937 level, class_1799 stack, CallbackInfoReturnable<class_2357> cir) {
        if (!BignayConfig.tweaks.allowDispenserPlaceBlocks.get()) return;

        class_2357 behavior = cir.getReturnValue();
        // A null result and the default behaviour are treated alike: both mean no specific
        // behaviour was found for the item.
        boolean isDefault = behavior == null || behavior == ((DispenserBlockAccessor) this).getDefaultBehavior();

        if (isDefault) {
            if (stack.method_7909() instanceof class_1747) {
                cir.setReturnValue(BLOCK_PLACE_BEHAVIOR);
            }
        }
    }
}
