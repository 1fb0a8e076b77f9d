/*
 * When tweaks.dyeWoolOnRightClick is on and the held stack's item is a class_1769, bignay$dyeWool
 * runs before class_1792.method_7884. It replaces a clicked block in the class_3481.field_15481
 * tag with the block that getWoolByColor returns for the dye's color. Each early return leaves the
 * callback untouched, so the original method runs as usual. Only a finished swap, or the early
 * exit when level.field_9236 is true, sets field_5812 as the result, which also skips the
 * original.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.class_1269;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class ItemMixin {
    @Inject(method = "method_7884", at = @At("HEAD"), cancellable = true)
    private void bignay$dyeWool(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        if (!BignayConfig.tweaks.dyeWoolOnRightClick.get())
            return;

        class_1799 stack = context.method_8041();
        if (!(stack.method_7909() instanceof class_1769 dye))
            return;

        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = level.method_8320(pos);

        if (!state.method_26164(class_3481.field_15481))
            return;

        class_2248 woolBlock = getWoolByColor(dye.method_7802());
        // If the block already is the target block, the click falls through to normal handling and
        // no dye is used.
        if (state.method_27852(woolBlock))
            return;

        // When level.field_9236 is true, the result is reported but nothing is placed, played or
        // shrunk. Those three steps run only when it is false.
        if (level.field_9236) {
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        // The new block gets the target block's default state from method_9564, so no property of
        // the old state is carried over. The flag value 11 is passed as it stands.
        level.method_8652(pos, woolBlock.method_9564(), 11);
        level.method_8396(null, pos, class_3417.field_28391, class_3419.field_15245, 1.0f, 1.0f);

        // One item leaves the held stack, and only after the swap has happened.
        stack.method_7934(1);
        cir.setReturnValue(class_1269.field_5812);
    }

    /**
     * This switch expression has no default, so it compiles only because all 16 class_1767
     * constants have a case. Each constant maps to exactly one block.
     */
    private static class_2248 getWoolByColor(class_1767 color) {
        return switch (color) {
            case field_7952 -> class_2246.field_10446;
            case field_7946 -> class_2246.field_10095;
            case field_7958 -> class_2246.field_10215;
            case field_7951 -> class_2246.field_10294;
            case field_7947 -> class_2246.field_10490;
            case field_7961 -> class_2246.field_10028;
            case field_7954 -> class_2246.field_10459;
            case field_7944 -> class_2246.field_10423;
            case field_7967 -> class_2246.field_10222;
            case field_7955 -> class_2246.field_10619;
            case field_7945 -> class_2246.field_10259;
            case field_7966 -> class_2246.field_10514;
            case field_7957 -> class_2246.field_10113;
            case field_7942 -> class_2246.field_10170;
            case field_7964 -> class_2246.field_10314;
            case field_7963 -> class_2246.field_10146;
        };
    }
}
