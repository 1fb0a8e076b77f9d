/*
 * A hanging-sign block entity that keeps class_7717 unchanged except for two things: it reports
 * the single type VERDANT_HANGING_SIGN whatever block it belongs to, and it builds its update
 * packet through the inherited method_38249.
 */
package com.syvotor.bignay.world.blocks.be;

import com.syvotor.bignay.registry.BignayBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2680;
import net.minecraft.class_7717;

public class HangingSignsBlockEntity extends class_7717 {
    public HangingSignsBlockEntity(class_2338 pos, class_2680 blockState) {
        super(pos, blockState);
    }

    @Override
    public class_2591<?> method_11017() {
        return BignayBlockEntities.VERDANT_HANGING_SIGN.get();
    }

    @Override
    public class_2596 method_38235() {
        return super.method_38249();
    }
}
