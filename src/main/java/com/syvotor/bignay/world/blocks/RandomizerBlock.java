/*
 * A redstone component on a thin plate. Power into its FACING side picks a random output to its
 * left or right and holds it until that input goes away, while power at its back locks the current
 * output. The state lives in FACING, MODE and LOCKED: neighbour updates rewrite MODE and LOCKED,
 * and method_9524 and the light level read MODE back. The block breaks with drops when the block
 * below stops supporting it.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.RedstoneBlocks;

import java.util.Random;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_9904;

public class RandomizerBlock extends class_2248  implements RedstoneBlocks {

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    private static final class_265 SHAPE = method_9541(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);
    public static final class_2754<PowerMode> MODE = class_2754.method_11850("mode", PowerMode.class);
    public static final class_2746 LOCKED = class_2746.method_11825("locked");

    public RandomizerBlock() {
        // Light level comes from the state: 6 while MODE is anything but OFF, otherwise 0.
        super(class_4970.class_2251.method_9637()
                .method_9631(RandomizerBlock::light)
                .method_63500(BlockKeyRegistry.getAndClear()));
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(MODE, PowerMode.OFF)
                .method_11657(LOCKED, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, MODE, LOCKED);
    }

    /* Power on the side opposite to FACING sets the locked flag; while locked the mode is kept.
     * When unlocked, power coming in on the FACING side picks a random output side,
     * and losing that power turns the output off again. */
    public void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_9904 orientation, boolean isMoving) {
        // Support is checked before any signal is read, and the client returns before any state is
        // changed.
        if (!this.method_9558(state, level, pos)) {
            level.method_22352(pos, true);
        } else {
            if (level.field_9236) return;

            class_2350 front = state.method_11654(FACING);
            class_2350 back = front.method_10153();
            boolean backPowered = this.hasSignalFrom(level, pos, back);
            boolean frontPowered = this.hasSignalFrom(level, pos, front);
            boolean isLocked = state.method_11654(LOCKED);
            PowerMode mode = state.method_11654(MODE);

            // The new state is kept in `state` as well as written to the world, so the lock check
            // below sees it within this same update.
            if (backPowered != isLocked) {
                state = state.method_11657(LOCKED, backPowered);
                level.method_8652(pos, state, 3);
            }

            if (state.method_11654(LOCKED)) {
                return;
            }

            // `mode` was read before the lock update, which changes only LOCKED. Example:
            // unlocked, front powered and OFF gives LEFT or RIGHT. A later update while power is
            // still on changes nothing, so only a new pulse after the power drops picks again.
            if (frontPowered && mode == PowerMode.OFF) {
                level.method_8652(pos, state.method_11657(MODE, this.randomMode()), 3);
            }
            if (!frontPowered && mode != PowerMode.OFF) {
                level.method_8652(pos, state.method_11657(MODE, PowerMode.OFF), 3);
            }
        }
    }

    /**
     * Any signal strength above 0 counts as powered.
     */
    private boolean hasSignalFrom(class_1937 level, class_2338 pos, class_2350 direction) {
        class_2338 neighbor = pos.method_10093(direction);
        // The neighbour is asked for its signal toward this block, which the game names by
        // direction, the way from this block to the neighbour.
        return level.method_49808(neighbor, direction) > 0;
    }

    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // The block survives only while the block below reports its class_2350.field_11036 face as
        // solid through method_26206.
        class_2338 bottom = pos.method_10074();
        return level.method_8320(bottom).method_26206(level, bottom, class_2350.field_11036);
    }

    public int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        // Output is always either 15 or 0. The sides come from rotating FACING with method_10160
        // and method_10170; for example, MODE LEFT gives 15 only when direction equals leftSide.
        PowerMode powerMode = state.method_11654(MODE);
        if (powerMode == PowerMode.OFF) {
            return 0;
        } else {
            class_2350 facing = state.method_11654(FACING);
            class_2350 leftSide = facing.method_10160();
            class_2350 rightSide = facing.method_10170();
            boolean left = powerMode == PowerMode.LEFT && direction == leftSide;
            boolean right = powerMode == PowerMode.RIGHT && direction == rightSide;
            boolean both = powerMode == PowerMode.BOTH && (direction == leftSide || direction == rightSide);
            return left || right || both ? 15 : 0;
        }
    }

    /**
     * Every state counts as a power source, even with MODE OFF, in which case method_9524 gives 0.
     */
    public boolean method_9506(class_2680 state) {
        return true;
    }

    private PowerMode randomMode() {
        // Creates a new Random on each call and picks LEFT or RIGHT with even odds.
        return new Random().nextBoolean() ? PowerMode.RIGHT : PowerMode.LEFT;
    }

    private static int light(class_2680 state) {
        return state.method_11654(MODE) == PowerMode.OFF ? 0 : 6;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) { return SHAPE; }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    public class_2680 method_9605(class_1750 ctx) {
        // The FACING side is opposite to the placer's method_8042 direction.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    /**
     * method_15434 serializes each constant under its lowercase name, and these names are the
     * values of the "mode" property.
     */
    private enum PowerMode implements class_3542 {
        OFF("off"),
        LEFT("left"),
        RIGHT("right"),
        BOTH("both");

        private final String name;

        PowerMode(String name) {
            this.name = name;
        }

        public String method_15434() {
            return this.name;
        }
    }

}
