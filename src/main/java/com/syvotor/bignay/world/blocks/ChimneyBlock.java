/*
 * Defines a block that copies its settings from class_2246.field_10104 and overrides only its
 * shape. The shape combines a full cube with a centered, full-height column that is 3/4 of a block
 * wide.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class ChimneyBlock extends class_2248 implements FunctionalBlocks {
    public ChimneyBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10104).method_63500(BlockKeyRegistry.getAndClear()));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 getter, class_2338 pos, class_3726 context) {
        // class_247.field_16886 is the operator that merges the full cube from method_1077 with
        // the inner box. The inner box runs from 1/8 to 7/8 on x and z, which is 2/16 in from each
        // side, and from 0 to 1 on y.
        return class_259.method_1072(
                class_259.method_1077(),
                class_259.method_1081(1f / 8f, 0.0, 1f / 8f, 7f / 8f, 1.0, 7f / 8f),
                class_247.field_16886
        );
    }
}
