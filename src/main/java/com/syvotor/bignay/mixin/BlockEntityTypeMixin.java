package com.syvotor.bignay.mixin;

import com.syvotor.bignay.registry.BignayBlocks;
import com.syvotor.bignay.world.blocks.custom.ChiseledBookShelfBlock;

import net.minecraft.class_2591;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * A block entity type is normally only valid for a fixed set of blocks. Hooking isValid lets the mod's blocks
 * use vanilla block entity types without changing those types' block sets.
 */
@Mixin(class_2591.class)
public class BlockEntityTypeMixin {
    /**
     * Checked at HEAD. When no case matches, the original method_20526 still runs, so the type's
     * own blocks stay valid.
     */
    @Inject(method = "method_20526", at = @At("HEAD"), cancellable = true)
    private void bignay$isValid(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        class_2591<?> self = (class_2591<?>) (Object) this;

        if (self == class_2591.field_42780 && state.method_27852(BignayBlocks.SUSPICIOUS_RED_SAND.get())) {
            cir.setReturnValue(true);
        }

        if (self == class_2591.field_40330 && (state.method_27852(BignayBlocks.VERDANT_HANGING_SIGN.get()) || state.method_27852(BignayBlocks.VERDANT_WALL_HANGING_SIGN.get()))) {
            cir.setReturnValue(true);
        }

        // Matches by instanceof, so subclasses count as well. The two checks above accept only
        // exact blocks.
        if (self == class_2591.field_40329 && state.method_26204() instanceof ChiseledBookShelfBlock) {
            cir.setReturnValue(true);
        }
    }
}
