/*
 * Structure type that places one JunglePyramidPiece with a random rotation and mirror. Its ground
 * height comes from surface samples taken over the rotated footprint. The spot is rejected if any
 * sample is below sea level. Otherwise the piece is set eight blocks below the average sample
 * height.
 */
package com.syvotor.bignay.world.worldgen.structure;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.registry.BignayStructureTypes;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_6626;
import net.minecraft.class_7151;

public class JunglePyramidStructure extends class_3195 {

    public static final MapCodec<JunglePyramidStructure> CODEC = method_42699(JunglePyramidStructure::new);
    /**
     * Footprint size in blocks before rotation; the sampling grid is laid out over it.
     */
    private static final int FOOTPRINT_WIDTH = 15;
    private static final int FOOTPRINT_DEPTH = 12;
    private static final int GROUND_OFFSET = -8;

    public JunglePyramidStructure(class_3195.class_7302 settings) {
        super(settings);
    }

    @Override
    public Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        class_1923 pos = context.comp_568();

        int x = pos.method_33940();
        int z = pos.method_33942();

        class_2470 rotation = class_2470.method_16548(context.comp_566());
        // The mirror is drawn after the rotation from the same random, so changing this order
        // changes both results.
        class_2415 mirror = class_2415.values()[context.comp_566().method_43048(class_2415.values().length)];

        // Only the two rotations listed keep width 15 and depth 12; any other rotation swaps them
        // to 12 and 15.
        int width = rotation == class_2470.field_11467 || rotation == class_2470.field_11464 ? FOOTPRINT_WIDTH : FOOTPRINT_DEPTH;
        int depth = rotation == class_2470.field_11467 || rotation == class_2470.field_11464 ? FOOTPRINT_DEPTH : FOOTPRINT_WIDTH;

        // Example: a center x of 100 with width 15 gives minX 93, and the samples run from 93 to
        // 105.
        int minX = x - width / 2;
        int minZ = z - depth / 2;

        // Sample the footprint every 4 blocks for average and lowest ground height
        int totalHeight = 0;
        int samples = 0;
        int minHeight = Integer.MAX_VALUE;
        // Steps of 4 give dx 0, 4, 8, 12 over 15 blocks and dz 0, 4, 8 over 12 blocks. Either way
        // there are 12 samples, so samples is never zero.
        for (int dx = 0; dx < width; dx += 4) {
            for (int dz = 0; dz < depth; dz += 4) {
                int height = context.comp_562().method_18028(
                    minX + dx,
                    minZ + dz,
                    class_2902.class_2903.field_13194,
                    context.comp_569(),
                    context.comp_564()
                );
                totalHeight += height;
                samples++;
                minHeight = Math.min(minHeight, height);
            }
        }

        // Integer division truncates. For example, samples totalling 866 over 12 give 72.
        int y = totalHeight / samples;

        int waterLevel = context.comp_562().method_16398();
        // One sample below sea level is enough to reject the spot, even when the average is above
        // it.
        if (minHeight < waterLevel) return Optional.empty();

        // Example: an average of 72 puts the piece origin at y 64.
        class_2338 blockPos = new class_2338(x, y + GROUND_OFFSET, z);
        return Optional.of(new class_3195.class_7150(
            blockPos, 
            (piecesBuilder) -> addPieces(piecesBuilder, blockPos, rotation, mirror, context)));
    }

    private void addPieces(class_6626 builder, class_2338 blockPos, class_2470 rotation, class_2415 mirror, class_3195.class_7149 context) {
        builder.method_35462(new JunglePyramidPiece(context.comp_565(), blockPos, rotation, mirror));
    }

    @Override
    public class_7151<?> method_41618() {
        return BignayStructureTypes.JUNGLE_PYRAMID;
    }

}
