/*
 * An attached stem block in the "bignay" namespace, built from three names. Two become keys in the
 * class_7924.field_41254 registry and one becomes a key in class_7924.field_41197; they are handed
 * to class_2195 in that order, along with fixed properties.
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;

import net.minecraft.class_2195;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class AttachedPumpkinStemBlock extends class_2195 {
    public AttachedPumpkinStemBlock(String stem, String fruit, String seeds) {
        // Each name becomes the path of a "bignay" identifier, so it must be a valid identifier
        // path.
        super(
            class_5321.method_29179(class_7924.field_41254, class_2960.method_43902("bignay", stem)),
            class_5321.method_29179(class_7924.field_41254, class_2960.method_43902("bignay", fruit)),
            class_5321.method_29179(class_7924.field_41197, class_2960.method_43902("bignay", seeds)),
            class_4970.class_2251.method_9637().method_63500(BlockKeyRegistry.getAndClear()).method_31710(class_3620.field_16004)
            .method_9634().method_9618().method_9626(class_2498.field_18852).method_50012(class_3619.field_15971)
        );
    }
}
