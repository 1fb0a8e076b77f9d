/*
 * A plain full block built from fixed settings rather than settings copied from another block. It
 * sets a map colour, piston behaviour, sound group and a strength of 0.6, and takes its key from
 * BlockKeyRegistry.getAndClear() when constructed.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.NaturalBlocks;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class WaxBlock extends class_2248 implements NaturalBlocks
{

    public WaxBlock()
    {
        super(class_4970.class_2251.method_9637()
                                       .method_63500(BlockKeyRegistry.getAndClear())
                                       .method_31710(class_3620.field_15987)
                                       .method_50012(class_3619.field_15974)
                                       .method_9632(0.6f)
                                       .method_9626(class_2498.field_21214));
    }
}
