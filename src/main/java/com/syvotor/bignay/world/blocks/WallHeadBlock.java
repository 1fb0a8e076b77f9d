/*
 * A small head-shaped block that hangs on the side of a wall. Placement sets a horizontal FACING
 * property from the clicked face, and the outline shape reads that property back. Clicking a top
 * or bottom face yields no state, so the block only goes on the side of a block. Each facing maps
 * to an 8x8x8 cuboid pushed against the wall it hangs on.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class WallHeadBlock extends class_2248
{

    public static final class_2754<class_2350> FACING = class_2741.field_12481;

    /**
     * Cuboids on the 0-16 pixel grid, 8 deep and centred sideways and vertically. For NORTH the
     * box spans Z 8-16, the half nearest the wall behind a head placed on a north face.
     */
    private static final class_265 SHAPE_NORTH = method_9541(4, 4,  8, 12, 12, 16);
    private static final class_265 SHAPE_SOUTH = method_9541(4, 4,  0, 12, 12,  8);
    private static final class_265 SHAPE_WEST  = method_9541(8, 4,  4, 16, 12, 12);
    private static final class_265 SHAPE_EAST  = method_9541(0, 4,  4,  8, 12, 12);


    public WallHeadBlock(class_2248 block)
    {
        // Settings are derived from the given block, with the key from
        // BlockKeyRegistry.getAndClear() attached at construction.
        super(class_4970.class_2251.method_55226(block).method_63500(BlockKeyRegistry.getAndClear()));
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        builder.method_11667(FACING);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context)
    {
        class_2350 clickedFace = context.method_8038();

        // Head can only be placed on a wall block (horizontal direction)
        if (clickedFace.method_10166().method_10179())
        {
            // Example: clicking the east face of a wall gives FACING east, whose shape spans X 0-8
            // and sits against that wall.
            return this.method_9564().method_11657(FACING, clickedFace);
        }
        return null;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SHAPE_SOUTH;
            case field_11039 -> SHAPE_WEST;
            case field_11034 -> SHAPE_EAST;
            // The default branch covers NORTH.
            default          -> SHAPE_NORTH;
        };
    }
}
