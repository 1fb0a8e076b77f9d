/*
 * A hollow log block: a pillar-style block whose outline and collision are a full cube with a
 * square tunnel along its axis, and which can hold water. Placement takes the axis from the
 * clicked face and waterlogs the block if class_3612.field_15910 was already there. Using an item
 * from tag class_3489.field_42612 swaps the block for its stripped partner, found by getStripped
 * in the pair map that getLogs builds. Using a bucket on a waterlogged log drains it, and any
 * other use falls back to the parent class.
 */
package com.syvotor.bignay.world.blocks;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;
import com.syvotor.bignay.registry.BignayBlocks;
import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.items.tabs.BuildingBlocks;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;

public class HollowLogBlock extends class_2465 implements class_3737, BuildingBlocks {

    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Held as a method reference, so the BignayBlocks suppliers are read only when LOGS.get() is
     * called and never while this class loads; each call builds a new map.
     */
    public static final Supplier<BiMap<class_2248, class_2248>> LOGS = HollowLogBlock::getLogs;

    /**
     * Copies the settings of class_2246.field_10340. The default axis is field_11052, whose tunnel
     * in getHollowShape runs from y 0 to 1, and the block starts dry.
     */
    public HollowLogBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10340)
                .method_63500(BlockKeyRegistry.getAndClear()).method_22488());
        this.method_9590(this.method_9564()
                .method_11657(field_11459, class_2350.class_2351.field_11052)
                .method_11657(WATERLOGGED, false));
    }

    public HollowLogBlock(class_2248 plank) {
        super(class_4970.class_2251.method_9630(plank)
                .method_63500(BlockKeyRegistry.getAndClear()).method_22488());
        this.method_9590(this.method_9564()
                .method_11657(field_11459, class_2350.class_2351.field_11052)
                .method_11657(WATERLOGGED, false));
    }

    public HollowLogBlock(RegistrySupplier<class_2248> plank) {
        this(plank.get());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11459, WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Only the fluid already at the target position counts, and it waterlogs the block only
        // when its type is exactly class_3612.field_15910, the fluid that method_9545 reports
        // back.
        class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
        boolean waterlogged = fluidState.method_15772() == class_3612.field_15910;
        return this.method_9564().method_11657(field_11459, context.method_8038().method_10166())
                .method_11657(WATERLOGGED, waterlogged);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public boolean method_9526(class_2680 state) {
        return true;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return this.getHollowShape(state.method_11654(field_11459));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision reuses the outline, so the tunnel is open for movement as well as in the
        // outline.
        return this.method_9530(state, world, pos, context);
    }

    /**
     * Combines the full cube with an inner box through class_247.field_16886. The inner box is
     * inset by 0.125 on both cross axes and spans 0 to 1 along the given axis, which leaves walls
     * 2 sixteenths thick around a 12 by 12 opening. For example, field_11052 keeps x and z from 0
     * to 2 and from 14 to 16, with the top and bottom open.
     */
    private class_265 getHollowShape(class_2350.class_2351 axis) {
        return switch (axis) {
            case field_11048
                    -> class_259.method_1072(class_259.method_1077(),
                    class_259.method_1081(0.0D, 0.125D, 0.125D, 1.0D, 0.875D, 0.875D),
                    class_247.field_16886);
            case field_11052
                    -> class_259.method_1072(class_259.method_1077(),
                    class_259.method_1081(0.125D, 0.0D, 0.125D, 0.875D, 1.0D, 0.875D),
                    class_247.field_16886);
            case field_11051
                    -> class_259.method_1072(class_259.method_1077(),
                    class_259.method_1081(0.125D, 0.125D, 0.0D, 0.875D, 0.875D, 1.0D),
                    class_247.field_16886);
        };
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                              class_1657 player, class_1268 hand, class_3965 hit) {
        // There is no field_9236 check, so this runs on both sides. A block without a stripped
        // partner plays no sound, takes no durability and changes nothing, and the method returns
        // field_52423.
        if (stack.method_31573(class_3489.field_42612)) {
            return getStripped(state).map(strippedState -> {
                world.method_8396(player, pos, class_3417.field_14675, class_3419.field_15245, 1.0F, 1.0F);
                // Durability is taken only from a class_3222 player: class_1268.field_5808 maps to
                // slot class_1304.field_6173, and any other hand maps to class_1304.field_6171.
                if (player instanceof class_3222) {
                    stack.method_7970(1, player, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
                }
                world.method_8652(pos, strippedState, 11);
                world.method_43276(class_5712.field_28733, pos,
                        class_5712.class_7397.method_43286(player, strippedState));
                return class_1269.field_5812;
            }).orElse(class_1269.field_52423);
        } else if (stack.method_7909() == class_1802.field_8550 && state.method_11654(WATERLOGGED)) {
            if (!world.field_9236) {
                world.method_8652(pos, state.method_11657(WATERLOGGED, false), 3);
                world.method_8396(player, pos, class_3417.field_15126, class_3419.field_15245, 1.0F, 1.0F);
                // Creative players keep their empty bucket. One bucket of a stack is filled.
                if (!player.method_7337()) {
                    stack.method_7934(1);
                    class_1799 water = new class_1799(class_1802.field_8705);
                    // Example: a stack of 1 empties, so the hand slot is replaced by the filled
                    // bucket. A stack of 3 becomes 2, and the filled bucket goes to the inventory,
                    // or is dropped if method_7394 returns false.
                    if (stack.method_7960()) player.method_6122(hand, water);
                    else if (!player.method_31548().method_7394(water)) player.method_7328(water, false);
                }
            }
            return class_1269.field_5812;
        }
        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }

    public static Optional<class_2680> getStripped(class_2680 state) {
        // The state's block is looked up as a key of LOGS. Stripped blocks appear only as values,
        // so they and any unlisted block give an empty Optional. The new state is built from the
        // current one by method_34725.
        return Optional.ofNullable(LOGS.get().get(state.method_26204()))
                .map(block -> block.method_34725(state));
    }

    public static BiMap<class_2248, class_2248> getLogs() {
        // Pairs each hollow log or stem with its stripped form, 12 pairs in all. ImmutableBiMap's
        // builder throws on a repeated key or a repeated value, so each block may appear only once
        // on each side.
        return ImmutableBiMap.<class_2248, class_2248>builder()
                .put(BignayBlocks.HOLLOW_ACACIA_LOG.get(), BignayBlocks.HOLLOW_STRIPPED_ACACIA_LOG.get())
                .put(BignayBlocks.HOLLOW_BAMBOO_BLOCK.get(), BignayBlocks.HOLLOW_STRIPPED_BAMBOO_BLOCK.get())
                .put(BignayBlocks.HOLLOW_BIRCH_LOG.get(), BignayBlocks.HOLLOW_STRIPPED_BIRCH_LOG.get())
                .put(BignayBlocks.HOLLOW_CHERRY_LOG.get(), BignayBlocks.HOLLOW_STRIPPED_CHERRY_LOG.get())
                .put(BignayBlocks.HOLLOW_CRIMSON_STEM.get(), BignayBlocks.HOLLOW_STRIPPED_CRIMSON_STEM.get())
                .put(BignayBlocks.HOLLOW_DARK_OAK_LOG.get(), BignayBlocks.HOLLOW_STRIPPED_DARK_OAK_LOG.get())
                .put(BignayBlocks.HOLLOW_JUNGLE_LOG.get(), BignayBlocks.HOLLOW_STRIPPED_JUNGLE_LOG.get())
                .put(BignayBlocks.HOLLOW_MANGROVE_LOG.get(), BignayBlocks.HOLLOW_STRIPPED_MANGROVE_LOG.get())
                .put(BignayBlocks.HOLLOW_OAK_LOG.get(), BignayBlocks.HOLLOW_STRIPPED_OAK_LOG.get())
                .put(BignayBlocks.HOLLOW_SPRUCE_LOG.get(), BignayBlocks.HOLLOW_STRIPPED_SPRUCE_LOG.get())
                .put(BignayBlocks.HOLLOW_VERDANT_STEM.get(), BignayBlocks.HOLLOW_STRIPPED_VERDANT_STEM.get())
                .put(BignayBlocks.HOLLOW_WARPED_STEM.get(), BignayBlocks.HOLLOW_STRIPPED_WARPED_STEM.get())
                .build();
    }

}
