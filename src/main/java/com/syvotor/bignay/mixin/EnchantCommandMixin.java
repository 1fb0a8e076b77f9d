package com.syvotor.bignay.mixin;

import net.minecraft.class_1887;
import net.minecraft.class_3048;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Overrides the maximum level lookup in command context
 * so the enchant command can apply levels above an enchantment's maximum
 */
@Mixin(class_3048.class)
public abstract class EnchantCommandMixin {
    /**
     * Only this overload of method_13241 is targeted. Other callers of method_8183 still get the
     * real value.
     */
    @Redirect(
            method = "method_13241(Lnet/minecraft/class_2168;Ljava/util/Collection;Lnet/minecraft/class_6880;I)I",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1887;method_8183()I")
    )
    private static int bignay$allowOverlevelEnchantment(class_1887 instance) {
        // No int level can exceed Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }
}
