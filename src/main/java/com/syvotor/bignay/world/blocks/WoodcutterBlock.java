/*
 * Defines a workstation block that stores a facing and opens a WoodcutterMenu when used. Its
 * outline is modelled once for the north facing, as a base slab plus a frame of boxes, and rotated
 * into four precomputed shapes. method_9530 then only picks the shape matching FACING. Placement,
 * rotation and mirroring all change that same FACING property, so the shape lookup always follows
 * the state.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.client.menu.WoodcutterMenu;
import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

public class WoodcutterBlock extends class_2248 implements FunctionalBlocks {
    /**
     * Reuses the shared facing property from class_2383. It must also be registered in
     * method_9515, or setting it on a state fails.
     */
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    /**
     * Built once when the class loads, through static helpers, so the shapes exist before any
     * state asks for them.
     */
    private static final class_265 NORTH_SHAPE = buildShape(class_2470.field_11467);
    private static final class_265 EAST_SHAPE  = buildShape(class_2470.field_11463);
    private static final class_265 SOUTH_SHAPE = buildShape(class_2470.field_11464);
    private static final class_265 WEST_SHAPE  = buildShape(class_2470.field_11465);

    public WoodcutterBlock() {
        super(class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_16023)
                .method_51368(class_2766.field_12653)
                .method_29292()
                .method_9632(3.5F)
                .method_63500(BlockKeyRegistry.getAndClear())
        );
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Stores the opposite of the direction that context.method_8042() reports. Every other
        // property keeps the default state's value.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Any value other than east, south and west, north included, falls to NORTH_SHAPE.
        return switch (state.method_11654(FACING)) {
            case field_11034 -> EAST_SHAPE;
            case field_11035 -> SOUTH_SHAPE;
            case field_11039 -> WEST_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Asks the mirror for the rotation that matches the current facing and applies it to the
        // state, so mirroring ends in the same FACING change as rotation.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // The menu opens only on the server side (field_9236 false). Both sides still return the
        // same result.
        if (!level.field_9236) {
            class_3908 menuProvider = new class_747(
                (containerId, playerInventory, entity) -> {
                    return new WoodcutterMenu(containerId, playerInventory, class_3914.method_17392(level, pos));
                },
                class_2561.method_43471("container.bignay.woodcutter")
            );
            player.method_17355(menuProvider);
        }
        return class_1269.field_5812;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    // Rotates a box given for the north-facing model around the vertical axis of the block.
    private static class_265 rotatedBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, class_2470 rotation) {
        return switch (rotation) {
            case field_11467 -> method_9541(minX, minY, minZ, maxX, maxY, maxZ);
            // Coordinates are in sixteenths of a block. For this turn (x, z) maps to (16 - z, x).
            // For example, the box spanning 1..3 in x and 7..9 in z becomes 7..9 in x and 1..3 in
            // z.
            case field_11463 -> method_9541(16 - maxZ, minY, minX, 16 - minZ, maxY, maxX);
            case field_11464 -> method_9541(16 - maxX, minY, 16 - maxZ, 16 - minX, maxY, 16 - minZ);
            case field_11465 -> method_9541(minZ, minY, 16 - maxX, maxZ, maxY, 16 - minX);
        };
    }

    private static class_265 buildShape(class_2470 rotation) {
        class_265 shape = rotatedBox(0, 0, 1, 16, 5, 15, rotation);
        
        // Adds two side uprights, a crossbar joining their tops, a centre post from the slab up to
        // the bar, and two small blocks beside the post's top. All are rotated the same way and
        // merged into one shape.
        return class_259.method_17786(shape,
            rotatedBox( 1,  5,  7,  3, 16,  9, rotation),
            rotatedBox(13,  5,  7, 15, 16,  9, rotation),
            rotatedBox( 3, 14,  7, 13, 16,  9, rotation),
            rotatedBox( 7,  5,  6,  9, 14, 10, rotation),
            rotatedBox( 7, 14,  6,  9, 16,  7, rotation),
            rotatedBox( 7, 14,  9,  9, 16, 10, rotation));
    }
}
