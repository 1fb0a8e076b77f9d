/*
 * Adds six mod patterns to a pattern registry and maps the matching sherd items to their keys. At
 * the tail of method_49207, every value of BIGNAY_PATTERNS is registered under the bignay
 * namespace. The result of method_49206 is replaced only when vanilla returned null and the item's
 * registry path is a key of BIGNAY_PATTERNS. Both hooks build keys in the same way, so a key
 * returned for a sherd names an entry that the first hook registered.
 */
package com.syvotor.bignay.mixin;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8173;
import net.minecraft.class_9766;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Enables custom Decorated Pot Pattern Sherds
 */
@Mixin(class_8173.class)
public class DecoratedPotPatternsMixin {
    @Unique
    private static final String BIGNAY_MODID = "bignay";

    /**
     * Keys are item registry paths and values are pattern paths. Lookups use only the path, so an
     * item from any namespace whose path matches a key maps to the bignay pattern.
     */
    @Unique
    private static final Map<String, String> BIGNAY_PATTERNS = Map.of(
            "shine_pottery_sherd", "shine_pottery_pattern",
            "canopy_pottery_sherd", "canopy_pottery_pattern",
            "mimic_pottery_sherd", "mimic_pottery_pattern",
            "overgrowth_pottery_sherd", "overgrowth_pottery_pattern",
            "thicket_pottery_sherd", "thicket_pottery_pattern",
            "quench_pottery_sherd", "quench_pottery_pattern"
    );

    @Inject(
            method = "method_49207",
            at = @At("TAIL")
    )
    private static void bignay$registerPatterns(class_2378<class_9766> patternRegistry, CallbackInfoReturnable<class_9766> cir) {
        // Map.of has no fixed iteration order, so the six patterns are not registered in a
        // guaranteed order.
        for (Map.Entry<String, String> entry : BIGNAY_PATTERNS.entrySet()) {
            // For example, shine_pottery_pattern becomes bignay:shine_pottery_pattern. That one
            // identifier is used both for the registry key and for the class_9766 value.
            class_2960 patternId = class_2960.method_43902(BIGNAY_MODID, entry.getValue());
            class_5321<class_9766> key = class_5321.method_29179(class_7924.field_42941, patternId);

            class_2378.method_39197(patternRegistry, key, new class_9766(patternId));
        }
    }

    @Inject(
            method = "method_49206",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void bignay$getCustomResourceKey(class_1792 sherd, CallbackInfoReturnable<class_5321<class_9766>> cir) {
        // A non-null vanilla result is kept, so items that vanilla already maps keep their own
        // patterns.
        if (cir.getReturnValue() != null) return;

        class_2960 sherdId = class_7923.field_41178.method_10221(sherd);
        if (sherdId == null) return;

        String path = sherdId.method_12832();

        String patternPath = BIGNAY_PATTERNS.get(path);
        // If the path is not a key, the result stays null, as vanilla returned it.
        if (patternPath == null) return;

        class_2960 patternId = class_2960.method_43902(BIGNAY_MODID, patternPath);
        cir.setReturnValue(class_5321.method_29179(class_7924.field_42941, patternId));
    }
}
