/*
 * A bars block based on class_2389 whose behaviour comes only from fixed properties:
 * method_9629(5.0F, 6.0F), a set sound, method_22488, and a key taken from
 * BlockKeyRegistry.getAndClear().
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.BuildingBlocks;

import net.minecraft.class_2389;
import net.minecraft.class_2498;
import net.minecraft.class_4970;

public class BarsBlock extends class_2389 implements BuildingBlocks {
    public BarsBlock() {
        super(class_4970.class_2251.method_9637()
                .method_63500(BlockKeyRegistry.getAndClear())
                .method_29292()
                .method_9629(5.0F, 6.0F)
                .method_9626(class_2498.field_11533)
                .method_22488()
        );
    }
}
