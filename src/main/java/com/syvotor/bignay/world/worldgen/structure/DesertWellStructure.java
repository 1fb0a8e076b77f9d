/*
 * Structure type that finds a spot for a single DesertWellPiece. It reads the surface height at
 * the chunk's center, sinks the well two blocks and caps it at 256, and rejects spots below sea
 * level. It also rejects spots where any of eight nearby samples rises more than four blocks above
 * that surface. A spot that passes gets a generation stub that adds the piece later.
 */
package com.syvotor.bignay.world.worldgen.structure;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.registry.BignayStructureTypes;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_6626;
import net.minecraft.class_7151;

public class DesertWellStructure extends class_3195 {
    public static final MapCodec<DesertWellStructure> CODEC = method_42699(DesertWellStructure::new);

    public DesertWellStructure(class_3195.class_7302 settings) {
        super(settings);
    }

    @Override
    public Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        class_1923 pos = context.comp_568();
        int x = pos.method_33940();
        int z = pos.method_33942();

        int surfaceY = context.comp_562().method_18028(
            x,
            z,
            class_2902.class_2903.field_13194,
            context.comp_569(),
            context.comp_564()
        );
        // Example: a surface at 70 gives y 68; a surface at 300 gives 256.
        int y = Math.min(surfaceY - 2, 256);

        int waterLevel = context.comp_562().method_16398();
        // The sea level test uses the lowered y, not the surface, so a surface one block above sea
        // level is still rejected.
        if (y < waterLevel) return Optional.empty();

        // Reject spots where the surrounding terrain rises too steeply
        int maxNearbyHeight = surfaceY;
        int range = 4;
        // Offsets of -4, 0 and 4 on each axis, minus the center, give eight samples in a square
        // around the well.
        for (int offsetX = -range; offsetX <= range; offsetX += range) {
            for (int offsetZ = -range; offsetZ <= range; offsetZ += range) {
                if (offsetX == 0 && offsetZ == 0) continue;
                int height = context.comp_562().method_18028(
                    x + offsetX,
                    z + offsetZ,
                    class_2902.class_2903.field_13194,
                    context.comp_569(),
                    context.comp_564()
                );
                if (height > maxNearbyHeight) {
                    maxNearbyHeight = height;
                }
            }
        }

        // Only rising ground counts, because lower neighbours never raise the maximum. Example:
        // surface 70 with a neighbour at 75 is rejected because 5 is more than 4, while 74 passes.
        if (maxNearbyHeight - surfaceY > range) return Optional.empty();

        class_2338 blockPos = new class_2338(x, y, z);
        return Optional.of(new class_3195.class_7150(blockPos, (piecesBuilder) -> addPieces(piecesBuilder, blockPos, context)));
    }

    private void addPieces(class_6626 builder, class_2338 blockPos, class_3195.class_7149 context) {
        builder.method_35462(new DesertWellPiece(context.comp_565(), blockPos));
    }

    @Override
    public class_7151<?> method_41618() {
        return BignayStructureTypes.DESERT_WELL;
    }
}
