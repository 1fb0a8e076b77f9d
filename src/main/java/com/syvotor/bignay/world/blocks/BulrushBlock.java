/*
 * Defines a PlantBlock subclass whose survival rule (method_9558) lets it stand on itself, or on a
 * block in either of two tags that has water or a class_2246.field_10110 block beside it.
 * Neighbour updates (method_9559) schedule a tick one step later when the rule fails. The
 * scheduled tick (method_9588) then destroys the block, so removal is deferred instead of
 * happening inside the update.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.world.blocks.custom.PlantBlock;

import net.minecraft.class_10225;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

public class BulrushBlock extends PlantBlock {
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        class_2680 belowState = level.method_8320(belowPos);

        // Check straight below
        if (belowState.method_27852(this)) {
            return true;
        }

        // Check the block it's planted in
        if (!belowState.method_26164(class_3481.field_29822) && !belowState.method_26164(class_3481.field_15466)) {
            return false;
        }

        // Check surrounding horizontals of below block
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            // Only the four horizontal neighbours of the block below are checked, not those of the
            // plant. One side with class_3486.field_15517 fluid or a field_10110 block is enough.
            class_2338 neighborPos = belowPos.method_10093(direction);
            class_2680 neighborState = level.method_8320(neighborPos);

            if (
                    level.method_8316(neighborPos).method_15767(class_3486.field_15517) ||
                    neighborState.method_27852(class_2246.field_10110)
            ) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        if (!state.method_26184(level, pos)) {
            // Schedules with a delay of 1. The super call below still runs, and its result is
            // returned unchanged.
            ticks.method_64310(pos, this, 1);
        }

        return super.method_9559(state, level, ticks, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // The rule is checked again because the position may have become valid between scheduling
        // and this tick. method_22352 is passed true.
        if (!state.method_26184(level, pos)) {
            level.method_22352(pos, true);
        }
    }
}
