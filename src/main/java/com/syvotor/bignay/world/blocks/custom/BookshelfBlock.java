/*
 * A plain block listed with the functional blocks. It adds no behaviour; everything comes from its
 * map colour, instrument, strength 1.5, sound and method_50013.
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class BookshelfBlock extends class_2248 implements FunctionalBlocks {
    /**
     * The key is read from BlockKeyRegistry.getAndClear() while the properties are built, before
     * super runs.
     */
    public BookshelfBlock() {
        super(class_4970.class_2251.method_9637()
                .method_63500(BlockKeyRegistry.getAndClear())
                .method_31710(class_3620.field_15996)
                .method_51368(class_2766.field_12651)
                .method_9632(1.5F)
                .method_9626(class_2498.field_11547)
                .method_50013()
        );
    }
}
