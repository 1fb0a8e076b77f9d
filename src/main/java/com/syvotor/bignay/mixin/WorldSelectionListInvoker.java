/*
 * Mixin invoker letting other code call class_528's method_43454 with a filter string and a list
 * of class_34 summaries.
 */
package com.syvotor.bignay.mixin;

import java.util.List;

import net.minecraft.class_34;
import net.minecraft.class_528;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_528.class)
public interface WorldSelectionListInvoker {
    @Invoker("method_43454")
    void callFillLevels(String filter, List<class_34> summaries);
}
