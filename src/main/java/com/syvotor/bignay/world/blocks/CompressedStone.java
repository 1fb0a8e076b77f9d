/*
 * Declares a plain block with fresh settings: strength 2.5 and 6.0, piston behaviour
 * class_3619.field_15972 and sound class_2498.field_11544, listed through BuildingBlocks.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.BuildingBlocks;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_3619;
import net.minecraft.class_4970;

public class CompressedStone extends class_2248 implements BuildingBlocks {
    public CompressedStone() {
        super(class_4970.class_2251.method_9637()
                .method_63500(BlockKeyRegistry.getAndClear())
                .method_9629(2.5F, 6.0F)
                .method_50012(class_3619.field_15972)
                .method_9626(class_2498.field_11544)
        );
    }
}
