/*
 * Defines a block that copies its settings from a given base block and has a FACING and an AXIS
 * property. Placement sets FACING opposite to the context direction, and randomBlockState picks
 * one of four directions at random.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.NaturalBlocks;

import java.util.List;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class CavityLog extends class_2248 implements NaturalBlocks {
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;

    public CavityLog(class_2248 baseBlock) {
        super(class_4970.class_2251.method_9630(baseBlock).method_63500(BlockKeyRegistry.getAndClear()));
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // super is not called, so the state has only FACING and AXIS. This class never sets AXIS,
        // so it keeps its default value.
        builder.method_11667(FACING, AXIS);
    }

    public class_2680 method_9605(class_1750 ctx) {
        // Only FACING is changed, to the opposite of ctx.method_8042(). AXIS stays at its default.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    public class_2680 randomBlockState(class_5819 random) {
        // random.method_43048(4) yields 0 to 3, so each of the four listed directions has an equal
        // chance.
        return this.method_9564().method_11657(FACING, List.of(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039).get(random.method_43048(4)));
    }
}
