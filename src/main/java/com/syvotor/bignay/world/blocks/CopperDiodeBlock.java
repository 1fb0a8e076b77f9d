/*
 * Defines a block that copies into its POWER property the value level.method_49804 returns for its
 * position. The settings pass POWER to method_9631, so that setting follows the stored value.
 * Placement (method_9615) and neighbour updates (method_9612) both sample the value again and
 * write only when it has changed.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.RedstoneBlocks;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_9904;

public class CopperDiodeBlock extends class_2248 implements RedstoneBlocks {
    public CopperDiodeBlock() {
        super(class_4970.class_2251.method_9637()
                .method_63500(BlockKeyRegistry.getAndClear())
                .method_31710(class_3620.field_16005)
                .method_29292()
                .method_9629(3.0F, 6.0F)
                .method_9626(class_2498.field_47085)
                .method_26236(CopperDiodeBlock::never)
                .method_9631(state -> state.method_11654(POWER))
        );
        // POWER starts at 0 until method_9615 samples the real value on placement.
        this.method_9590(this.field_10647.method_11664().method_11657(POWER, 0));
    }

    /**
     * The field is static, so it is set at class load, before any constructor reads it, even
     * though it appears below the constructor.
     */
    public static final class_2758 POWER = class_2741.field_12511;

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWER);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean moved) {
        // Runs only when field_9236 is false. The comparison means a write happens only when the
        // sampled value differs from the stored one.
        if (!level.field_9236) {
            int power = level.method_49804(pos);
            if (state.method_11654(POWER) != power) {
                level.method_8652(pos, state.method_11657(POWER, power), 3);
            }
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_9904 orientation, boolean moved) {
        if (!level.field_9236) {
            // Uses the same sampling as method_9615, so later signal changes around the block are
            // picked up.
            int power = level.method_49804(pos);
            if (state.method_11654(POWER) != power) {
                level.method_8652(pos, state.method_11657(POWER, power), 3);
            }
        }
    }

    private static boolean never(Object... o) {
        return false;
    }
}
