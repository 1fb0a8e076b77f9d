/*
 * Defines a block whose one state property is a horizontal facing, set at placement to the reverse
 * of the placer's horizontal direction, and which creates a class_7716 block entity at each
 * position. The block settings, including the key from BlockKeyRegistry.getAndClear, are built in
 * the constructor.
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7716;

/**
 * Chiseled bookshelf facing its placer, holding the host's chiseled bookshelf block entity
 * (BlockEntityTypeMixin lets that type accept this block).
 */
public class ChiseledBookShelfBlock extends class_2248 implements class_2343, FunctionalBlocks {
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    public ChiseledBookShelfBlock() {
        super(class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_15996)
                .method_9632(1.5F)
                .method_9626(class_2498.field_11547)
                .method_50013()
                .method_63500(BlockKeyRegistry.getAndClear()));
        // Gives the default state a facing; method_9605 starts from this default and overrides
        // FACING.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING has to be declared here, since setting a property the state does not have fails.
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // method_10153 reverses the direction: a player looking north places a shelf facing south,
        // toward them.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every position gets a new class_7716 entity.
        return new class_7716(pos, state);
    }
}
