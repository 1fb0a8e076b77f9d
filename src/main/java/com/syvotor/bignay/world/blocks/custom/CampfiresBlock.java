/*
 * A campfire variant that adds FACING and keeps three flags in its state: field_17352 (lit),
 * field_17353 (signal) and field_17354 (water). Placement sets the flags from the fluid at the
 * spot and the block below, and neighbour updates keep the signal flag in step with that block.
 * Using an item lights the fire, puts it out or adds food, depending on the flags. Up to four food
 * stacks sit in a CampfiresBlockEntity, which the server ticks and which drops its items when the
 * block is replaced; the client tick only spawns particles.
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.blocks.be.CampfiresBlockEntity;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.class_10290;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1821;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3612;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

public class CampfiresBlock extends class_3922 implements FunctionalBlocks {
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    /**
     * Copies the properties of class_2246.field_17350 and sets a default state that is lit, not a
     * signal, not in water and facing north.
     */
    public CampfiresBlock() {
        super(false, 1, class_4970.class_2251.method_9630(class_2246.field_17350).method_63500(BlockKeyRegistry.getAndClear()));
        this.method_9590(
            this.field_10647.method_11664()
                .method_11657(field_17352, true)
                .method_11657(field_17353, false)
                .method_11657(field_17354, false)
                .method_11657(FACING, class_2350.field_11043)
        );
    }

    /**
     * Unlike the no-argument constructor, this one sets no default state, so it keeps whatever
     * class_3922 chose.
     */
    public CampfiresBlock(class_2248 block) {
        super(false, 1, class_4970.class_2251.method_9630(block).method_63500(BlockKeyRegistry.getAndClear()));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CampfiresBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> blockEntityType) {
        // The expected type depends on which block this is, so each variant ticks only the entity
        // type that CampfiresBlockEntity maps to it. method_31618 returns a ticker only when
        // blockEntityType matches.
        class_2591<CampfiresBlockEntity> expectedType = CampfiresBlockEntity.getEntityType(state.method_26204());
        return method_31618(
                blockEntityType,
                expectedType,
                (world, blockPos, blockState, blockEntity) -> {
                    if (world.field_9236) {
                        if (blockState.method_11654(field_17352)) {
                            addCampfireParticles(world, blockPos, blockState.method_11654(field_17353));
                        }
                    } else {
                        CampfiresBlockEntity.serverTick(world, blockPos, blockState, blockEntity);
                    }
                }
        );
    }

    public static void addCampfireParticles(class_1937 level, class_2338 pos, boolean isSignalFire) {
        class_5819 random = level.method_8409();
        // Runs on about 11 percent of calls. The loop bound is redrawn at every check. Without a
        // signal the bound is 1 or 2, so there is always one particle and a second one half the
        // time. With a signal the bound is 1 to 3, so a second particle comes with chance 2/3, and
        // once it has come a third follows with chance 1/3.
        if (random.method_43057() < 0.11F) {
            for(int i = 0; i < random.method_43048(isSignalFire ? 3 : 2) + 1; ++i) {
                double x = pos.method_10263() + 0.5;
                double y = pos.method_10264() + 1.0;
                double z = pos.method_10260() + 0.5;
                level.method_8406(class_2398.field_17430, x, y, z, 0.0, 0.07, 0.0);
            }
        }

        // A signal fire also adds one particle of a second kind on one call in five, independent
        // of the draw above.
        if (isSignalFire && random.method_43048(5) == 0) {
            double x = pos.method_10263() + 0.5;
            double y = pos.method_10264() + 1.0;
            double z = pos.method_10260() + 0.5;
            level.method_8406(class_2398.field_17431, x, y, z, 0.0, 0.07, 0.0);
        }
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // inWater compares the fluid at the spot with class_3612.field_15910. A campfire placed in
        // it starts unlit with the water flag set.
        boolean inWater = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
        boolean blockUnderIsSignal = context.method_8045().method_8320(context.method_8037().method_10074()).method_27852(class_2246.field_10359);
        return this.method_9564()
            .method_11657(FACING, context.method_8042().method_10153())
            .method_11657(field_17354, inWater)
            .method_11657(field_17352, !inWater)
            .method_11657(field_17353, blockUnderIsSignal);
    }

    @Override
    public void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_9904 orientation, boolean movedByPiston) {
        // The signal flag is recomputed on the server only and written back only when it differs,
        // so an unrelated neighbour change causes no state update. super runs on both sides.
        if (!level.field_9236) {
            boolean isSignalFire = level.method_8320(pos.method_10074()).method_27852(class_2246.field_10359);
            if (state.method_11654(field_17353) != isSignalFire) {
                level.method_8652(pos, state.method_11657(field_17353, isSignalFire), 3);
            }
        }
        super.method_9612(state, level, pos, block, orientation, movedByPiston);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All four properties must be registered here, because the constructor and method_9605 set
        // each one and a state rejects a property it lacks.
        builder.method_11667(field_17352, field_17353, field_17354, FACING);
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // An unlit fire out of water only reacts to the two lighting items. The first loses one
        // durability; the second is used up unless the player is in creative.
        if (!state.method_11654(field_17352)) {
            // Refuses any other item, and refuses even a lighting item while the water flag is
            // set.
            if (state.method_11654(field_17354) || stack.method_7909() != class_1802.field_8884 && stack.method_7909() != class_1802.field_8814) {
                return class_1269.field_52423;
            } else {
                level.method_8652(pos, state.method_11657(field_17352, true), 3);
                level.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0F, 1.0F);
                if (stack.method_7909() == class_1802.field_8884) {
                    stack.method_7970(1, player, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
                } else if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
                return class_1269.field_5812;
            }
        } else if (state.method_11654(field_17352) && stack.method_7909() instanceof class_1821) {
            level.method_8652(pos, state.method_11657(field_17352, false), 3);
            level.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 1.0F, 10.0F);
            return class_1269.field_5812;
        } else {
            // The remaining case is lit with any other item, so only a lit fire accepts food.
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof CampfiresBlockEntity campfire) {
                // Food is accepted only if the stack matches class_10290.field_54653 in the
                // level's recipe lookup. The client returns field_21466 without touching the block
                // entity.
                if (level.method_8433().method_64678(class_10290.field_54653).method_64701(stack)) {
                    if (!level.field_9236) {
                        for(int i = 0; i < 4; ++i) {
                            // Tries slots 0 to 3 in order and stops at the first slot placeFood
                            // accepts, using up one item unless the player is in creative.
                            if (campfire.placeFood(stack, i)) {
                                if (!player.method_31549().field_7477) {
                                    stack.method_7934(1);
                                }

                                return class_1269.field_52422;
                            }
                        }
                    }

                    // The server also reaches this line when placeFood refuses every slot.
                    return class_1269.field_21466;
                } else {
                    return class_1269.field_52423;
                }
            } else {
                return class_1269.field_52423;
            }
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Runs only when the block itself changes, so lighting or putting out the fire keeps the
        // stored food. super is also skipped for those same-block state changes.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof CampfiresBlockEntity campfire) {
                for(int i = 0; i < 4; ++i) {
                    class_1799 stack = campfire.getItem(i);
                    if (!stack.method_7960()) {
                        // Each non-empty slot is dropped at this position before method_8455 runs.
                        class_1264.method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), stack);
                    }
                }

                level.method_8455(pos, this);
            }

            super.method_9536(state, level, pos, newState, movedByPiston);
        }
    }

    /**
     * Uses the same logic with properties copied from class_2246.field_23860. Its entity type
     * comes from CampfiresBlockEntity.getEntityType for this block.
     */
    public static class SoulCampfire extends CampfiresBlock {
        public SoulCampfire() {
            super(class_2246.field_23860);
        }
    }
}
