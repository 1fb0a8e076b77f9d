/*
 * A generic building block. It either takes finished properties as given, or copies them from an
 * existing block through method_9630 and sets the key from BlockKeyRegistry.getAndClear().
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.BuildingBlocks;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class BuildingBlock extends class_2248 implements BuildingBlocks {
    public BuildingBlock(class_4970.class_2251 properties) {
        super(properties);
    }
    
    public BuildingBlock(class_2248 block) {
        super(class_4970.class_2251.method_9630(block).method_63500(BlockKeyRegistry.getAndClear()));
    }
}
