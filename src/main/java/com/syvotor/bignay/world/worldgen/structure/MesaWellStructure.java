/*
 * Decides whether and where a mesa well may start in a chunk from the terrain height at the
 * chunk's x and z. The site must sit above sea level, its biome must carry the tag
 * class_6908.field_36513, and none of the eight sampled neighbour columns may rise more than four
 * blocks above it. An accepted site yields one MesaWellPiece two blocks below the surface. CODEC
 * and method_41618 tie this class to its registered structure type.
 */
package com.syvotor.bignay.world.worldgen.structure;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.registry.BignayStructureTypes;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_5742;
import net.minecraft.class_6626;
import net.minecraft.class_6908;
import net.minecraft.class_7151;

public class MesaWellStructure extends class_3195 {

    public static final MapCodec<MesaWellStructure> CODEC = method_42699(MesaWellStructure::new);

    public MesaWellStructure(class_3195.class_7302 settings) {
        super(settings);
    }

    @Override
    public Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        class_1923 chunkPos = context.comp_568();
        int x = chunkPos.method_33940();
        int z = chunkPos.method_33942();

        int surfaceY = context.comp_562().method_18028(
                x, z, class_2902.class_2903.field_13194, context.comp_569(), context.comp_564()
        );
        // The well is sunk two blocks and capped at 256: a surface of 70 gives y 68, and a surface
        // of 300 gives 256.
        int y = Math.min(surfaceY - 2, 256);

        int seaLevel = context.comp_562().method_16398();
        // The lowered y is compared, so with sea level 63 a surface of 64 gives y 62 and is
        // rejected.
        if (y < seaLevel) return Optional.empty();

        // The biome is sampled at surfaceY, not y, with each coordinate converted through
        // class_5742.method_33100 first.
        if (!context.comp_563().method_38109(
                class_5742.method_33100(x),
                class_5742.method_33100(surfaceY),
                class_5742.method_33100(z),
                context.comp_564().method_42371()
        ).method_40220(class_6908.field_36513)) {
            return Optional.empty();
        }

        // Reject sites where the surrounding terrain rises too far above the center
        int maxNearby = surfaceY;
        // dx and dz each take -4, 0 and 4, forming a 3x3 grid with the centre skipped, so eight
        // neighbour columns are sampled.
        for (int dx = -4; dx <= 4; dx += 4) {
            for (int dz = -4; dz <= 4; dz += 4) {
                if (dx == 0 && dz == 0) continue;

                int h = context.comp_562().method_18028(
                        x + dx, z + dz, class_2902.class_2903.field_13194,
                        context.comp_569(), context.comp_564()
                );
                if (h > maxNearby) maxNearby = h;
            }
        }

        // Because maxNearby starts at surfaceY, lower neighbours never count: with a surface of
        // 70, a neighbour at 75 rises 5 and is rejected, while one at 74 passes.
        if (maxNearby - surfaceY <= 4) {
            class_2338 pos = new class_2338(x, y, z);
            // Building the piece is deferred to the builder callback, which captures pos and
            // context.
            return Optional.of(new class_3195.class_7150(pos, builder -> addPieces(builder, pos, context)));
        }

        return Optional.empty();
    }

    private void addPieces(class_6626 builder, class_2338 pos, class_3195.class_7149 context) {
        // context.comp_565() supplies the manager that the piece constructor loads its template
        // through.
        builder.method_35462(new MesaWellPiece(context.comp_565(), pos));
    }

    @Override
    public class_7151<?> method_41618() {
        return BignayStructureTypes.MESA_WELL;
    }
}
