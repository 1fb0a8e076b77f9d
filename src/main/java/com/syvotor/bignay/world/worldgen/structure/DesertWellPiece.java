/*
 * Structure piece that places the bignay desert_well template, then, in each chunk it is placed
 * in, turns some of the template's class_2246.field_10102 blocks into class_2246.field_42728. Each
 * converted block that has a class_8174 block entity gets an archaeology loot table. Rotation and
 * mirror are saved under "Rot" and "Mirror" and read back by the tag constructor, so a saved piece
 * is placed the same way again.
 */
package com.syvotor.bignay.world.worldgen.structure;

import com.syvotor.bignay.registry.BignayStructurePieces;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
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

public class DesertWellPiece extends class_3470 {

    private static final class_2960 TEMPLATE = class_2960.method_43902(
        "bignay", "desert_well"
    );

    /**
     * Each eligible block converts when its draw is below 0.3, so about three in ten.
     */
    private static final float CHANCE = 0.3F;
    private static final class_5321<class_52> LOOT = class_5321.method_29179(
        class_7924.field_50079,
        class_2960.method_43902("bignay", "archaeology/desert_well")
    );

    /**
     * New wells always use this fixed rotation and mirror; only the tag constructor sets other
     * values.
     */
    public DesertWellPiece(class_3485 structureTemplateManager, class_2338 position) {
        super(
            BignayStructurePieces.DESERT_WELL,
            0,
            structureTemplateManager,
            TEMPLATE,
            TEMPLATE.toString(),
            new class_3492().method_15123(class_2470.field_11467).method_15125(class_2415.field_11302),
            position);
    }

    public DesertWellPiece(class_3485 manager, class_2487 tag) {
        super(BignayStructurePieces.DESERT_WELL, tag, manager, (loc) -> new class_3492());
        // The ordinals written in method_14943 are turned back into enum values by index, so the
        // saved keys and enum order must match what was written.
        this.field_15434.method_15123(class_2470.values()[tag.method_10550("Rot")]);
        this.field_15434.method_15125(class_2415.values()[tag.method_10550("Mirror")]);
    }

    @Override
    protected void method_14943(class_6625 context, class_2487 tag) {
        super.method_14943(context, tag);
        tag.method_10569("Rot", this.field_15434.method_15113().ordinal());
        tag.method_10569("Mirror", this.field_15434.method_15114().ordinal());
    }

    @Override
    public void method_14931(
        class_5281 level,
        class_5138 structureManager,
        class_2794 generator,
        class_5819 random,
        class_3341 chunkBounds,
        class_1923 chunkPos,
        class_2338 piecePos
    ) {
        super.method_14931(level, structureManager, generator, random, chunkBounds, chunkPos, piecePos);
        // Positions come from the template under the piece's own placement settings, so they match
        // where super just placed the blocks.
        this.field_15433.method_16445(
            this.field_15432,
            this.field_15434,
            class_2246.field_10102
        ).forEach(structureBlockInfo -> {
            // The bounds test comes first, so blocks outside the chunk being generated neither
            // change nor use up a random draw; each chunk the piece overlaps handles only its own
            // blocks.
            if (chunkBounds.method_14662(structureBlockInfo.comp_1341()) && random.method_43057() < CHANCE) {
                class_2338 pos = structureBlockInfo.comp_1341();
                level.method_8652(pos, class_2246.field_42728.method_9564(), 2);
                if (level.method_8321(pos) instanceof class_8174 brushable) {
                    // The loot seed is the world seed plus the packed position, so a given block
                    // always gets the same seed.
                    brushable.method_49216(LOOT, level.method_8412() + pos.method_10063());
                }
            }
        });
    }


    @Override
    protected void method_15026(String name, class_2338 pos, class_5425 level, class_5819 random, class_3341 box) {

    }
}
