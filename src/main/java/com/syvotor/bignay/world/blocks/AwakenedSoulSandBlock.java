/*
 * Declares a class_2492 subclass whose settings are copied from class_2246.field_10114, with the
 * key taken from BlockKeyRegistry.getAndClear(), and which is marked with NaturalBlocks.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.NaturalBlocks;

import net.minecraft.class_2246;
import net.minecraft.class_2492;
import net.minecraft.class_4970;

public class AwakenedSoulSandBlock extends class_2492 implements NaturalBlocks {
    public AwakenedSoulSandBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10114).method_63500(BlockKeyRegistry.getAndClear()));
    }
}
