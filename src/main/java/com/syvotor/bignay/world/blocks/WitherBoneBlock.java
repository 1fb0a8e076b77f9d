/*
 * A pillar-like block with an AXIS property that placement sets to the axis of the clicked face,
 * so it lines up with the surface it is placed against. Its settings fix map colour, piston
 * behaviour, sound group, and hardness and resistance of 2.0, and require the correct tool for
 * drops.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.NaturalBlocks;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class WitherBoneBlock extends class_2248 implements NaturalBlocks
{

    public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;

    public WitherBoneBlock()
    {
        super(class_4970.class_2251.method_9637().method_63500(BlockKeyRegistry.getAndClear())
                              .method_31710(class_3620.field_16009)
                              .method_50012(class_3619.field_15974)
                              .method_9629(2.0f, 2.0f)
                              .method_9626(class_2498.field_22149)
                              .method_29292());
        // The default state stands upright on the Y axis until placement picks an axis.
        this.method_9590(this.method_9564().method_11657(AXIS, class_2350.class_2351.field_11052));
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context)
    {
        // Clicking a block's top or bottom gives Y, a north or south face gives Z, and an east or
        // west face gives X.
        class_2350.class_2351 axis = context.method_8038().method_10166();
        return this.method_9564().method_11657(AXIS, axis);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        builder.method_11667(AXIS);
    }
}
