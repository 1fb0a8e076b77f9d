/*
 * A two-block-tall plant that can be waterlogged. The lower half may stand in still water, or on a
 * block from either of two tags next to water, while the space above must be free of water at
 * placement. Placement checks height, replaceability and dryness above. Survival applies the
 * lower-half rules itself and leaves the other half to the parent, and a waterlogged state
 * schedules a water tick on each neighbour update.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.NaturalBlocks;

import net.minecraft.class_10225;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_2521;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2756;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class TallBulrushBlock extends class_2521 implements class_3737, NaturalBlocks {

    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public TallBulrushBlock() {
        super(class_4970.class_2251.method_9637()
                .method_63500(BlockKeyRegistry.getAndClear())
                .method_31710(class_3620.field_16004).method_51371()
                .method_9634().method_9618().method_9626(class_2498.field_11535)
                .method_49229(class_4970.class_2250.field_10657)
                .method_50013().method_50012(class_3619.field_15971));
        // The default half is field_12607, the one whose support method_9558 checks itself.
        this.method_9590(this.field_10647.method_11664().method_11657(field_10929, class_2756.field_12607).method_11657(WATERLOGGED, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10929, WATERLOGGED);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        class_1937 level = ctx.method_8045();
        // Placement needs y below method_31600(), a replaceable block above and no water-tag fluid
        // above; if any of these fails, the method returns null and nothing is placed. Only a
        // still water-tag fluid at the position waterlogs the block.
        if (blockPos.method_10264() < level.method_31600() && level.method_8320(blockPos.method_10084()).method_26166(ctx) && !level.method_8316(blockPos.method_10084()).method_15767(class_3486.field_15517)) {
            class_3610 fluidState = level.method_8316(blockPos);
            return this.method_9564().method_11657(WATERLOGGED, fluidState.method_15767(class_3486.field_15517) && fluidState.method_15771());
        } else {
            return null;
        }
    }

    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        if (state.method_11654(field_10929) != class_2756.field_12607) {
            return super.method_9558(state, level, pos);
        } else {
            class_3610 fluidState = level.method_8316(pos);
            // Still water at the position is enough on its own, and the floor is not checked.
            if (fluidState.method_15767(class_3486.field_15517) && fluidState.method_15771()) {
                return true;
            } else {
                class_2680 belowState = level.method_8320(pos.method_10074());
                // Otherwise the floor must be in tag class_3481.field_29822 or
                // class_3481.field_15466, and at least one neighbour of the floor, in the
                // directions of class_2350.class_2353.field_11062, must hold water-tag fluid or be
                // class_2246.field_10110. The first match returns true.
                if (belowState.method_26164(class_3481.field_29822) || belowState.method_26164(class_3481.field_15466)) {
                    class_2338 belowPos = pos.method_10074();

                    for(class_2350 direction : class_2350.class_2353.field_11062) {
                        class_2338 neighborPos = belowPos.method_10093(direction);
                        if (level.method_8316(neighborPos).method_15767(class_3486.field_15517) || level.method_8320(neighborPos).method_27852(class_2246.field_10110)) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }
    }

    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 tickAccess, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        if (state.method_11654(WATERLOGGED)) {
            // Schedules a class_3612.field_15910 tick at its method_15789 rate before the parent
            // handles the neighbour change.
            tickAccess.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return super.method_9559(state, level, tickAccess, pos, direction, neighborPos, neighborState, random);
    }

    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report non-falling class_3612.field_15910, the same as
        // HollowLogBlock.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

}
