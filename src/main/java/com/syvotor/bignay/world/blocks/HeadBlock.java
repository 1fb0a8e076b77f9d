/*
 * Defines a block with a 16-step ROTATION property, set at placement from the angle in
 * context.method_8044(). Every state shares a fixed box as its shape: 8 sixteenths square, 8 high,
 * centered on the floor.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class HeadBlock extends class_2248 {
    public static final class_2758 ROTATION = class_2758.method_11867("rotation", 0, 15);
    /**
     * The box runs from 4 to 12 on x and z and from 0 to 8 on y, in sixteenths.
     */
    private static final class_265 SHAPE = method_9541(4.,0.,4.,12.,8.,12.);

    public HeadBlock(class_2248 baseBlock) {
        // Settings come from method_55226 applied to the base block, not from method_9630 as in
        // the other blocks here.
        super(class_4970.class_2251.method_55226(baseBlock).method_63500(BlockKeyRegistry.getAndClear()));
        this.method_9590(this.field_10647.method_11664().method_11657(ROTATION, 0));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The angle is scaled to sixteenths of a turn, then 0.5 is added before flooring. & 15
        // wraps out-of-range results into 0 to 15. For example, 180 gives floor(8.5)=8; 355 gives
        // floor(16.28)=16, which wraps to 0; and -90 gives floor(-3.5)=-4, which & 15 turns into
        // 12.
        int rot = class_3532.method_15357(context.method_8044() * 16.0F / 360.0F + 0.5) & 15;

        return this.method_9564().method_11657(ROTATION, rot);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ROTATION);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 getter, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
