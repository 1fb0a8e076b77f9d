/*
 * Tree decorator that, by chance, swaps one log of a newly grown trunk for a CavityLog state whose
 * FACING points at an air block. The codec reads the block and a probability, defaulting the
 * probability to 0.5. When the decorator runs, it picks one height between three above the bottom
 * log and one below the top log. It then takes the first log at that height and turns the block's
 * facing until it finds air.
 */
package com.syvotor.bignay.world.worldgen.decoration.tree;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.syvotor.bignay.registry.BignayTreeDecorators;
import com.syvotor.bignay.world.blocks.CavityLog;

import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_7923;

public class CavityTreeDecorator extends class_4662 {

    public static final MapCodec<CavityTreeDecorator> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
        return instance.group(
                        class_7923.field_41175.method_39673().optionalFieldOf("block", (class_2248) null).forGetter((decorator) -> decorator.log),
                        Codec.FLOAT.optionalFieldOf("probability", 0.5F).forGetter((decorator) -> decorator.probability)
                )
                .apply(instance, CavityTreeDecorator::new);
    });

    private final CavityLog log;
    private final float probability;

    public CavityTreeDecorator(class_2248 log, float probability) {
        // The cast means the configured block has to be a CavityLog; any other block makes
        // construction fail with a ClassCastException.
        this.log = (CavityLog) log;
        this.probability = probability;
    }

    @Override
    protected class_4663<?> method_28893() {
        return BignayTreeDecorators.CAVITY.get();
    }

    @Override
    public void method_23469(class_4662.class_7402 ctx) {

        // A draw above the probability skips the tree. With 0.5, about half of all trees get a
        // cavity, and 1.0 lets every tree through because the draw stays below 1.
        if (ctx.method_43320().method_43057() > probability) return;

        List<class_2338> blocks = ctx.method_43321();

        if (blocks.size() < 5) return;

        // The first and last list entries are taken as the lowest and highest logs, so this relies
        // on the list being ordered from bottom to top.
        int bottom = blocks.get(0).method_10264();
        int top = blocks.get(blocks.size() - 1).method_10264();

        int minY = bottom + 3;
        int maxY = top - 1;
        if (minY > maxY) return;
        // Example: bottom 64 and top 70 give minY 67 and maxY 69, so nextInt(3) picks 67, 68 or
        // 69.
        int y = minY + ctx.method_43320().method_43048(maxY - minY + 1);

        // Only the first log found at the chosen height is tried; the return below ends the method
        // whether or not a cavity was placed.
        for (class_2338 pos : blocks) {
            if (pos.method_10264() != y) continue;

            class_2680 state = this.log.randomBlockState(ctx.method_43320());
            // The random state's own facing is the first side tried, and each failed side turns it
            // clockwise. After four tries every horizontal side has been checked, and if none is
            // air the log is left as it was.
            class_2350 direction = state.method_11654(CavityLog.FACING);

            // Try each horizontal side until one faces air
            for (int i = 0; i < 4; i++) {
                class_2338 targetPos = pos.method_10093(direction);

                if (ctx.method_43317(targetPos)) {
                    ctx.method_43318(pos, state.method_11657(CavityLog.FACING, direction));
                    return;
                }
                direction = direction.method_10170();
            }
            return;
        }
    }
}
