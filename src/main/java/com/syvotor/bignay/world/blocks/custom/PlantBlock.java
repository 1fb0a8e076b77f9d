/*
 * Defines a plant block with one fixed outline shape for every state and position; its settings,
 * including the key from BlockKeyRegistry.getAndClear, are set up in the constructor.
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.NaturalBlocks;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Small plant: no collision, breaks at once, destroyed by pistons. Subclasses decide where it
 * survives.
 */
public class PlantBlock extends class_2248 implements NaturalBlocks {
    /**
     * Coordinates are in sixteenths of a block: x and z run from 2 to 14, leaving a two-unit
     * margin per side, and the height is 13 of 16.
     */
    private static final class_265 SHAPE = method_9541(2.0, 0.0, 2.0, 14.0, 13.0, 14.0);

    public PlantBlock() {
        super(class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_16004)
                .method_9634()
                .method_9618()
                .method_9626(class_2498.field_11535)
                .method_50012(class_3619.field_15971)
                .method_63500(BlockKeyRegistry.getAndClear()));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The same shape is returned whatever the state, position or context.
        return SHAPE;
    }
}
