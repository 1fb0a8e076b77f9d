/*
 * Places the mesa_well template with a fixed rotation and mirror, then turns some template blocks
 * inside the current box into BignayBlocks.SUSPICIOUS_RED_SAND and seeds their loot. Placement
 * runs the base pass first, and the conversion comes after it. A freshly built piece gets its
 * rotation and mirror from the first constructor. A piece reloaded from a tag rebuilds them from
 * the "Rot" and "Mirror" ints that method_14943 writes, so those keys and the enum ordinals must
 * stay in step between the two.
 */
package com.syvotor.bignay.world.worldgen.structure;

import com.syvotor.bignay.registry.BignayBlocks;
import com.syvotor.bignay.registry.BignayStructurePieces;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3341;
import net.minecraft.class_3470;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_5138;
import net.minecraft.class_52;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6625;
import net.minecraft.class_7924;
import net.minecraft.class_8174;

public class MesaWellPiece extends class_3470 {

    private static final class_2960 TEMPLATE = class_2960.method_43902("bignay", "mesa_well");
    /**
     * Each eligible block is converted only when the random float is below this value, so at 0.3
     * about three in ten are converted.
     */
    private static final float CHANCE = 0.3F;

    private static final class_5321<class_52> LOOT = class_5321.method_29179(
            class_7924.field_50079,
            class_2960.method_43902("bignay", "archaeology/mesa_well")
    );

    /**
     * The placement settings are fixed to class_2470.field_11467 and class_2415.field_11302, so
     * every new well has the same orientation, and the template id string is also passed as the
     * name.
     */
    public MesaWellPiece(class_3485 manager, class_2338 pos) {
        super(BignayStructurePieces.MESA_WELL, 0, manager, TEMPLATE, TEMPLATE.toString(),
                new class_3492()
                        .method_15123(class_2470.field_11467)
                        .method_15125(class_2415.field_11302),
                pos);
    }

    /**
     * The settings start blank and get their rotation and mirror back by ordinal from the tag; an
     * ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
     */
    public MesaWellPiece(class_3485 manager, class_2487 tag) {
        super(BignayStructurePieces.MESA_WELL, tag, manager, loc -> new class_3492());
        this.field_15434.method_15123(class_2470.values()[tag.method_10550("Rot")]);
        this.field_15434.method_15125(class_2415.values()[tag.method_10550("Mirror")]);
    }

    @Override
    protected void method_14943(class_6625 context, class_2487 tag) {
        super.method_14943(context, tag);
        // Ordinals are stored so that the tag constructor can index values() to recover the same
        // constants.
        tag.method_10569("Rot", this.field_15434.method_15113().ordinal());
        tag.method_10569("Mirror", this.field_15434.method_15114().ordinal());
    }

    @Override
    public void method_14931(class_5281 level, class_5138 structures, class_2794 chunkGen, class_5819 random, class_3341 box, class_1923 chunkPos, class_2338 pos) {
        // The base template is placed first so the converted blocks replace template blocks rather
        // than being overwritten by them.
        super.method_14931(level, structures, chunkGen, random, box, chunkPos, pos);

        // Randomly turn some of the template's red sand into suspicious red sand with archaeology loot
        this.field_15433.method_16445(this.field_15432, this.field_15434, class_2246.field_10534).forEach(info -> {
            // The box test keeps writes inside the region this call is allowed to touch; blocks
            // outside it are skipped even if the random check would pass.
            if (box.method_14662(info.comp_1341()) && random.method_43057() < CHANCE) {
                class_2338 worldPos = info.comp_1341();
                // Flag 2 sends the change to clients without triggering neighbour updates.
                level.method_8652(worldPos, BignayBlocks.SUSPICIOUS_RED_SAND.get().method_9564(), 2);
                class_2586 blockEntity = level.method_8321(worldPos);

                if (blockEntity instanceof class_8174 be) {
                    // The world seed plus the packed position gives each block its own loot seed,
                    // and that seed is the same again for the same world.
                    be.method_49216(LOOT, level.method_8412() + worldPos.method_10063());
                }
            }
        });
    }

    /**
     * Entries passed to this handler are ignored, and nothing extra is placed for them.
     */
    protected void method_15026(String name, class_2338 pos, class_5425 level, class_5819 random, class_3341 box) {
    }
}
