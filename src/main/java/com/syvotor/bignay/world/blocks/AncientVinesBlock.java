/*
 * Defines a vine block, extending class_2541 and implementing class_2256, whose state adds a
 * FLOWERS count from 0 to 2 and a CAN_GROW flag to the inherited face flags. Random ticks
 * (method_9514) and the class_2256 hooks (method_9651, method_9650, method_9652) follow one
 * progression. FLOWERS first climbs to 2. Only then, while CAN_GROW is true, can the block place a
 * fresh copy in an adjacent empty position that findSupport can attach to a face. Using the
 * field_8868 item on the block (method_55765) clears CAN_GROW, which stops spreading while flowers
 * can still reach 2.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.NaturalBlocks;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2429;
import net.minecraft.class_2541;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class AncientVinesBlock extends class_2541 implements NaturalBlocks, class_2256 {
    /**
     * FLOWERS runs from 0 to 2. Both tick paths require the value 2 before they try to spread.
     */
    public static final class_2758 FLOWERS = class_2758.method_11867("flowers", 0, 2);
    /**
     * Only a block with this flag true and FLOWERS at 2 can spread. New offshoots are placed with
     * it true, and method_55765 turns it off.
     */
    public static final class_2746 CAN_GROW = class_2746.method_11825("can_grow");

    public AncientVinesBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10597).method_63500(BlockKeyRegistry.getAndClear()).method_9640());

        // Start with: no faces, flowers=0, can_grow=true
        this.method_9590(this.field_10647.method_11664()
                .method_11657(field_11706, false)
                .method_11657(field_11702, false)
                .method_11657(field_11699, false)
                .method_11657(field_11696, false)
                .method_11657(field_11703, false)
                .method_11657(FLOWERS, 0)
                .method_11657(CAN_GROW, true)
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Calling super first keeps the inherited face properties, which the default state in the
        // constructor and getPropertyForFace rely on.
        super.method_9515(builder);
        builder.method_11667(FLOWERS, CAN_GROW);
    }

    @Override
    protected class_1269 method_55765(class_1799 itemStack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        // This branch runs only while CAN_GROW is true. Using the item on a vine that has already
        // stopped falls through to the superclass handling.
        if (itemStack.method_31574(class_1802.field_8868) && state.method_11654(CAN_GROW)) {
            // Only CAN_GROW is cleared and FLOWERS is kept, so the vine can still flower to 2, but
            // neither tick path will spread it.
            level.method_8652(pos, state.method_11657(CAN_GROW, false), 2);
            level.method_8396(player, pos, class_3417.field_34896, class_3419.field_15245, 1.0f, 1.0f);
            // Durability is deducted only when level.field_9236 is false. The state change and
            // sound above run either way.
            if (!level.field_9236) {
                // Damage goes to the slot that matches the hand: field_6173 for field_5808 and
                // field_6171 for the other hand.
                itemStack.method_7970(1, player, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            }
            return class_1269.field_5812;
        }
        return super.method_55765(itemStack, state, level, pos, player, hand, hitResult);
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState) {
        // Growth is possible while flowers can still rise or while spreading is allowed. For
        // example, FLOWERS=2 with CAN_GROW=false returns false, which ends further attempts.
        return blockState.method_11654(FLOWERS) < 2 || blockState.method_11654(CAN_GROW);
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 blockState) {
        // Every attempt is allowed, so the outcome depends only on what method_9652 manages to do.
        return true;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 blockState) {
        // Each call does one step: it adds one flower, or, if FLOWERS is already 2, it tries to
        // spread.
        int flowers = blockState.method_11654(FLOWERS);
        if (flowers < 2) {
            level.method_8652(pos, blockState.method_11657(FLOWERS, flowers + 1), 2);
        } else if (blockState.method_11654(CAN_GROW)) {
            // Up to six random directions are tried, and repeats are possible because each is
            // drawn independently. The loop stops at the first placement. If none of the six
            // targets is both empty and supported, nothing changes.
            for (int i = 0; i < 6; i++) {
                class_2350 randomDir = class_2350.method_10162(random);
                class_2338 targetPos = pos.method_10093(randomDir);

                if (level.method_22347(targetPos)) {
                    // Support is searched around the target position, not around this vine, so the
                    // offshoot's single face flag points at a face that class_2541.method_10821
                    // accepts.
                    class_2350 wallDir = findSupport(level, targetPos, random);
                    if (wallDir != null) {
                        // The offshoot starts at FLOWERS 0 with CAN_GROW true, so it must flower
                        // to 2 itself before it can spread.
                        level.method_8652(targetPos,
                                method_9564()
                                        .method_11657(getPropertyForFace(wallDir), true)
                                        .method_11657(FLOWERS, 0)
                                        .method_11657(CAN_GROW, true),
                                2
                        );
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // When support is lost, flowers are reset to 0 and the method returns. The block is not
        // removed here, and no growth happens that tick.
        if (!this.hasSolidSupport(state, level, pos)) {
            if (state.method_11654(FLOWERS) > 0) {
                level.method_8652(pos, state.method_11657(FLOWERS, 0), 2);
            }
            return;
        }

        int currentFlowers = state.method_11654(FLOWERS);
        // There is a 1 in 10 chance per tick to add a flower, so going from 0 to 2 needs two
        // successes.
        if (currentFlowers < 2 && random.method_43048(10) == 0) {
            // The local state is reassigned so the spread check below sees the new count. A vine
            // that just reached 2 can therefore spread in the same tick.
            state = state.method_11657(FLOWERS, currentFlowers + 1);
            level.method_8652(pos, state, 2);
        }

        // This path has a 1 in 4 chance and tries a single random direction, whereas method_9652
        // tries up to six.
        if (state.method_11654(CAN_GROW) && state.method_11654(FLOWERS) == 2 && random.method_43048(4) == 0) {
            class_2350 randomDir = class_2350.method_10162(random);
            class_2338 targetPos = pos.method_10093(randomDir);

            if (level.method_22347(targetPos)) {
                class_2350 wallDir = findSupport(level, targetPos, random);
                if (wallDir != null) {
                    level.method_8652(targetPos,
                            method_9564()
                                    .method_11657(getPropertyForFace(wallDir), true)
                                    .method_11657(FLOWERS, 0)
                                    .method_11657(CAN_GROW, true),
                            2
                    );
                }
            }
        }
    }

    /**
     * Returns true when any set face other than field_11033 has a neighbour whose state passes
     * method_26206 on the opposite side. A vine attached only through field_11033 counts as
     * unsupported.
     */
    private boolean hasSolidSupport(class_2680 state, class_3218 level, class_2338 pos) {
        // Check if this vine position still has at least one valid solid face
        for (class_2350 dir : class_2350.values()) {
            if (dir == class_2350.field_11033) continue;
            if (state.method_11654(getPropertyForFace(dir))) {
                class_2338 supportPos = pos.method_10093(dir);
                if (level.method_8320(supportPos).method_26206(level, supportPos, dir.method_10153())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Directions come in random order from method_42014, so when several faces qualify the chosen
     * one varies. field_11033 is never returned, and null means no face qualified.
     */
    private class_2350 findSupport(class_3218 level, class_2338 pos, class_5819 random) {
        for (class_2350 dir : class_2350.method_42014(random)) {
            if (dir != class_2350.field_11033 && class_2541.method_10821(level, pos.method_10093(dir), dir)) {
                return dir;
            }
        }
        return null;
    }

    public static class_2746 getPropertyForFace(class_2350 dir) {
        // Reads the face flag for a direction from class_2429.field_11329. The same map serves
        // reading and setting faces throughout this class.
        return class_2429.field_11329.get(dir);
    }
}
