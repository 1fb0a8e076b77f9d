package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.class_1656;
import net.minecraft.class_471;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Hides the anvil's "Too Expensive" text when the limit is disabled
 * by handing the screen abilities that allow instant building
 */
@Mixin(class_471.class)
public class AnvilScreenMixin {
    /**
     * One instance shared by every screen. Only field_7477 is set, and every other field keeps its
     * constructor default.
     */
    @Unique
    private static final class_1656 BIGNAY_ABILITIES = new class_1656();

    static {
        BIGNAY_ABILITIES.field_7477 = true;
    }

    @Redirect(
            method = "method_2388",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_31549()Lnet/minecraft/class_1656;")
    )
    private class_1656 bignay$removeTooExpensiveText(class_746 player) {
        // Only this call inside method_2388 is redirected. The player's own abilities object is
        // never modified.
        if (!BignayConfig.tweaks.anvilNoTooExpensiveLimit.get()) return player.method_31549();

        return BIGNAY_ABILITIES;
    }
}
