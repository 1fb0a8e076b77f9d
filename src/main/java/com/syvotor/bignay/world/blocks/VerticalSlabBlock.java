package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.items.tabs.BuildingBlocks;

import net.minecraft.class_10225;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3542;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/*
 * <p>Vertical slab implementation with BuildingBlocks tab presence.</p>
 *
 * <p>The slab occupies a part of the 16x16x16 block:
 * - NORTH  : 16x16x8  (from Z=0 to Z=8)
 * - SOUTH  : 16x16x8  (from Z=8 to Z=16)
 * - EAST   : 8x16x16  (from X=8 to X=16, full Y and Z)
 * - WEST   : 8x16x16  (from X=0 to X=8)
 * - DOUBLE : full 16x16x16 block
 *
 * <p>A second slab from hand merges into a DOUBLE when the inner face is clicked,
 * when the click lands in the free half, or when the slab's front is blocked.</p>
 *
 * <p>When the inner face is clicked from the neighbouring block, the slab is closed in place:</p>
 * - the slab becomes a DOUBLE,
 * - the slab's place sound is played,
 * - player's hand item is consumed (creative preserves it).
 */
public class VerticalSlabBlock extends class_2248 implements BuildingBlocks, class_3737
{

    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2754<Type> TYPE = class_2754.method_11850("type", Type.class);

    public VerticalSlabBlock()
    {
        super(class_4970.class_2251.method_9630(class_2246.field_10340).method_63500(BlockKeyRegistry.getAndClear()));
        this.method_9590(this.field_10647.method_11664()
                .method_11657(TYPE, Type.NORTH)
                .method_11657(WATERLOGGED, false));
    }

    public VerticalSlabBlock(class_2248 baseBlock)
    {
        super(class_4970.class_2251.method_9630(baseBlock).method_63500(BlockKeyRegistry.getAndClear()));
        this.method_9590(this.field_10647.method_11664()
                .method_11657(TYPE, Type.NORTH)
                .method_11657(WATERLOGGED, false));
    }

    public VerticalSlabBlock(RegistrySupplier<class_2248> baseBlock)
    {
        this(baseBlock.get());
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context)
    {
        // Returns the shape in the world coordinate system
        return switch (state.method_11654(TYPE))
        {
            // Boxes are in 1/16 units, matching the header table. There is no default branch, so a
            // new Type constant needs a box here or the switch stops compiling.
            case NORTH  -> class_2248.method_9541(0, 0, 0,  16, 16, 8);
            case EAST   -> class_2248.method_9541(8, 0, 0, 16, 16, 16);
            case SOUTH  -> class_2248.method_9541(0, 0, 8, 16, 16, 16);
            case WEST   -> class_2248.method_9541(0, 0, 0,  8, 16, 16);
            case DOUBLE -> class_2248.method_9541(0, 0, 0, 16, 16, 16);
        };
    }

    @Override
    public class_265 method_9571(class_2680 state)
    {
        return switch (state.method_11654(TYPE))
        {
            // Same boxes as method_9530 except for DOUBLE. Keep the two tables in step when a
            // half's extent changes.
            case NORTH  -> class_2248.method_9541(0, 0, 0,  16, 16, 8);
            case EAST   -> class_2248.method_9541(8, 0, 0, 16, 16, 16);
            case SOUTH  -> class_2248.method_9541(0, 0, 8, 16, 16, 16);
            case WEST   -> class_2248.method_9541(0, 0, 0,  8, 16, 16);
            case DOUBLE -> class_259.method_1077();
        };
    }

    @Override
    public boolean method_9526(class_2680 state)
    {
        // True for the four half states and false only for DOUBLE.
        return state.method_11654(TYPE) != Type.DOUBLE;
    }

    /*
     * Returns the direction of the side the slab half rests against.
     *
     * NORTH - the half at -Z -> faces NORTH
     * SOUTH - the half at +Z -> faces SOUTH
     * EAST  - the half at +X -> faces EAST
     * WEST  - the half at -X -> faces WEST
     * DOUBLE falls back to NORTH.
     */
    private static class_2350 slabFront(Type t)
    {
        return switch (t)
        {
            case NORTH -> class_2350.field_11043;
            case SOUTH -> class_2350.field_11035;
            case EAST  -> class_2350.field_11034;
            case WEST  -> class_2350.field_11039;
            // Every shown caller rules out DOUBLE first, so this branch is not reached from them.
            default    -> class_2350.field_11043;
        };
    }

    /*
     * Checks whether the slab's front points against a block (any solid block - slab/planks/etc.).
     */
    private boolean isFrontBlocked(class_1937 level, class_2338 pos, class_2680 slabState)
    {
        class_2350 front = slabFront(slabState.method_11654(TYPE));
        class_2338 frontPos = pos.method_10093(front);
        class_2680 frontState = level.method_8320(frontPos);
        // Air never counts. A non-air neighbour counts only when method_51367 holds for its state.
        return !frontState.method_26215() && frontState.method_51367();
    }

    /**
     * A slab from hand may merge into this one when the inner face is clicked,
     * when the click lands in the free half, or when the slab's front is blocked.
     */
    @Override
    public boolean method_9616(class_2680 state, class_1750 context)
    {
        // A DOUBLE has no free half left to fill.
        if (state.method_11654(TYPE) == Type.DOUBLE) return false;

        class_1799 hand = context.method_8041();
        // Compared against this block's own item, so a different vertical slab never merges with
        // this one.
        if (hand.method_7909() != this.method_8389()) return false;

        if (context.method_7717())
        {
            class_2350 clicked = context.method_8038();
            Type type = state.method_11654(TYPE);

            // Clicking on the inner face that looks into the free half closes the slab
            if (type == Type.NORTH && clicked == class_2350.field_11035) return true;
            if (type == Type.SOUTH && clicked == class_2350.field_11043) return true;
            if (type == Type.WEST  && clicked == class_2350.field_11034) return true;
            if (type == Type.EAST  && clicked == class_2350.field_11039) return true;

            // With the front blocked, any click on the slab qualifies, including one on its outer
            // face.
            return isClickInFreeHalf(context, state) || isFrontBlocked(context.method_8045(), context.method_8037(), state);
        }
        else
        {
            // Clicking on an empty space (air/water/grass)
            return true;
        }
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context)
    {
        class_1937 level = context.method_8045();
        class_2338 clickedPos = context.method_8037();
        class_2680 clickedState = level.method_8320(clickedPos);
        class_2350 clicked = context.method_8038();
        // Only normal placement uses this flag. Both merge paths force WATERLOGGED to false.
        boolean waterlogged = level.method_8316(clickedPos).method_15772() == class_3612.field_15910;

        // CASE 1: the clicked block is our slab
        if (clickedState.method_27852(this) && clickedState.method_11654(TYPE) != Type.DOUBLE)
        {
            Type existingType = clickedState.method_11654(TYPE);
            class_2350 existingFront = slabFront(existingType);

            if (clicked == existingFront.method_10153() || method_9616(clickedState, context))
            {
                // A click that method_9616 accepts closes the slab
                return clickedState.method_11657(TYPE, Type.DOUBLE).method_11657(WATERLOGGED, false);
            }
            return null;
        }

        // CASE 2: the block BEHIND the clicked face is our slab (click on air/water/grass next to the slab)
        class_2338 behindPos = clickedPos.method_10093(clicked.method_10153());
        class_2680 behindState = level.method_8320(behindPos);

        if (behindState.method_27852(this) && behindState.method_11654(TYPE) != Type.DOUBLE)
        {
            class_2350 front = slabFront(behindState.method_11654(TYPE));
            // Clicking on the slab's inner face - close the slab in place
            if (clicked == front.method_10153())
            {
                // The world change, sound, stat and item use run only when method_8608 is false.
                // Null is returned either way.
                if (!level.method_8608())
                {
                    level.method_8652(behindPos,
                            behindState.method_11657(TYPE, Type.DOUBLE).method_11657(WATERLOGGED, false),
                            3);
                    level.method_8396(null, behindPos,
                            this.method_9573(behindState).method_10598(),
                            class_3419.field_15245, 1f, 1f);
                    level.method_33596(context.method_8036(), class_5712.field_28164, behindPos);
                    if (context.method_8036() != null)
                    {
                        class_1657 p = context.method_8036();
                        if (p instanceof class_3222 sp)
                        {
                            // The stat is recorded only for class_3222 players.
                            sp.method_7259(class_3468.field_15372.method_14956(this.method_8389()));
                        }
                        class_1799 stack = context.method_8041();
                        // One item is taken unless method_7337 holds. A null stack is skipped.
                        if (!p.method_7337() && stack != null)
                        {
                            stack.method_7934(1);
                        }
                        p.method_6104(class_1268.field_5808);
                    }
                }
                return null; // placement already executed manually
            }
        }

        // NORMAL PLACEMENT - determine half by click location
        class_243 hit = context.method_17698();
        // Position inside the block in 0..1, e.g. a hit at x 10.25 in the block at x 10 gives
        // 0.25.
        double localX = hit.field_1352 - clickedPos.method_10263();
        double localZ = hit.field_1350 - clickedPos.method_10260();
        class_2350 playerFacing = context.method_8042();

        Type choose;
        // On top or bottom faces, a 0.1875 band at each edge picks that side's half, and the
        // centre picks by the nearer half. For example, with a facing on axis field_11051, localX
        // 0.1 gives WEST, while localX 0.5 with localZ 0.3 gives NORTH.
        if (clicked == class_2350.field_11036 || clicked == class_2350.field_11033)
        {
            final double margin = 0.1875;
            if (playerFacing.method_10166() == class_2350.class_2351.field_11051)
            {
                if      (localX < margin)       choose = Type.WEST;
                else if (localX > 1.0 - margin) choose = Type.EAST;
                else                            choose = (localZ < 0.5) ? Type.NORTH : Type.SOUTH;
            }
            else
            {
                if      (localZ < margin)       choose = Type.NORTH;
                else if (localZ > 1.0 - margin) choose = Type.SOUTH;
                else                            choose = (localX < 0.5) ? Type.WEST : Type.EAST;
            }
        }
        else
        {
            // Each case picks the Type whose slabFront is opposite the clicked face, so the new
            // half lies against the clicked block. Vertical faces are handled above, so the
            // default is not reached.
            choose = switch (clicked)
            {
                case field_11035 -> Type.NORTH;
                case field_11043 -> Type.SOUTH;
                case field_11034 -> Type.WEST;
                case field_11039 -> Type.EAST;
                default          -> Type.NORTH;
            };
        }

        // This is the only path that carries the fluid state at clickedPos into WATERLOGGED.
        return this.method_9564()
                .method_11657(TYPE, choose)
                .method_11657(WATERLOGGED, waterlogged);
    }

    /*
     * Checks whether the click hit the half that is FREE (the back, not standing at the wall).
     */
    private boolean isClickInFreeHalf(class_1750 context, class_2680 slabState)
    {
        class_243 hit = context.method_17698();
        class_2338 pos = context.method_8037();
        double localX = hit.field_1352 - pos.method_10263();
        double localZ = hit.field_1350 - pos.method_10260();

        // The free half is the one opposite the occupied half, e.g. NORTH fills Z 0 to 0.5, so
        // free means localZ above 0.5. Exactly 0.5 counts as neither half.
        return switch (slabState.method_11654(TYPE))
        {
            case NORTH -> localZ > 0.5;
            case SOUTH -> localZ < 0.5;
            case EAST  -> localX < 0.5;
            case WEST  -> localX > 0.5;
            default    -> false;
        };
    }

    @Override
    public class_3610 method_9545(class_2680 state)
    {
        // Merged DOUBLE states always have WATERLOGGED false, so they take the super branch.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks,
                                 class_2338 pos, class_2350 dir, class_2338 neighborPos,
                                 class_2680 neighborState, class_5819 random)
    {
        if (state.method_11654(WATERLOGGED))
        {
            // A water tick is scheduled only while waterlogged, using the delay from
            // method_15789(level).
            ticks.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return super.method_9559(state, level, ticks, pos, dir, neighborPos, neighborState, random);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        // Both properties must be listed here because the constructors set them on the default
        // state.
        builder.method_11667(TYPE, WATERLOGGED);
    }

    protected enum Type implements class_3542
    {
        /**
         * The constant strings are the values TYPE reports through method_15434.
         */
        NORTH("north"),
        EAST("east"),
        SOUTH("south"),
        WEST("west"),
        DOUBLE("double");

        private final String name;

        Type(String name)    
        { 
            this.name = name; 
        }

        public String method_15434() 
        { 
            return this.name; 
        }
    }
}
