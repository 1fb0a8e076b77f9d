/*
 * Mixin accessor that exposes class_2315's field_52396, a class_2357, as getDefaultBehavior.
 */
package com.syvotor.bignay.mixin;

import net.minecraft.class_2315;
import net.minecraft.class_2357;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2315.class)
public interface DispenserBlockAccessor {
    @Accessor("field_52396")
    class_2357 getDefaultBehavior();
}
