/*
 * Structure piece that places the bignay jungle_pyramid template with the rotation and mirror
 * chosen by the structure, then changes blocks in three passes over the template's block
 * positions. The first pass replaces class_2246.field_10445 with class_2246.field_9989 at a 0.6
 * chance. The second replaces class_2246.field_10596 stairs with class_2246.field_10207 at the
 * same chance and keeps their shape. The third turns class_2246.field_10255 into
 * class_2246.field_43227 with archaeology loot at a 0.3 chance. Rotation and mirror are saved as
 * ordinals under "Rot" and "Mirror" and restored by the tag constructor.
 */
package com.syvotor.bignay.world.worldgen.structure;

import com.syvotor.bignay.registry.BignayStructurePieces;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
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

public class JunglePyramidPiece extends class_3470 {

    private static final class_2960 TEMPLATE = class_2960.method_43902(
        "bignay", "jungle_pyramid"
    );

    /**
     * The two moss-style passes share this chance, so about six in ten matching blocks change in
     * each of them.
     */
    private static final float MOSS_CHANCE = 0.6F;
    private static final float SUSPICIOUS_CHANCE = 0.3F;
    private static final class_5321<class_52> LOOT = class_5321.method_29179(
        class_7924.field_50079,
        class_2960.method_43902("bignay", "archaeology/jungle_temple")
    );

    /**
     * Rotation and mirror come from JunglePyramidStructure, which chooses them at random per
     * structure.
     */
    public JunglePyramidPiece(class_3485 structureTemplateManager, class_2338 blockPos, class_2470 rotation, class_2415 mirror) {
        super(BignayStructurePieces.JUNGLE_PYRAMID, 0, structureTemplateManager, TEMPLATE, TEMPLATE.toString(),
        new class_3492().method_15123(rotation).method_15125(mirror), blockPos);
    }

    public JunglePyramidPiece(class_3485 structureTemplateManager, class_2487 tag) {
        super(BignayStructurePieces.JUNGLE_PYRAMID, tag, structureTemplateManager, (resourceLocation) -> new class_3492());
        // The ordinals written by method_14943 are looked up by index, so this must stay in step
        // with the keys and enum order used there.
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
        
        // Each pass runs after super has placed the template, and every block in this chunk
        // consumes its own random draw.
        field_15433.method_16445(
            field_15432, 
            field_15434, 
            class_2246.field_10445
        ).forEach(structureBlockInfo -> { 
            // All three passes draw from the same random in this order, so changing the order or
            // the number of passes changes which blocks the later passes convert.
            if (chunkBounds.method_14662(structureBlockInfo.comp_1341()) && random.method_43057() < MOSS_CHANCE) {
                level.method_8652(structureBlockInfo.comp_1341(), class_2246.field_9989.method_9564(), 2);
            }
        });

        field_15433.method_16445(
            field_15432, 
            field_15434, 
            class_2246.field_10596
        ).forEach(structureBlockInfo -> {
            if (chunkBounds.method_14662(structureBlockInfo.comp_1341()) && random.method_43057() < MOSS_CHANCE) {
                // The stair state is read from the level after super has placed it, so the copied
                // facing, half, shape and waterlogged values already include the piece's rotation
                // and mirror.
                class_2680 oldState = level.method_8320(structureBlockInfo.comp_1341());
                class_2680 newState = class_2246.field_10207.method_9564()
                    .method_11657(class_2510.field_11571, oldState.method_11654(class_2510.field_11571))
                    .method_11657(class_2510.field_11572, oldState.method_11654(class_2510.field_11572))
                    .method_11657(class_2510.field_11565, oldState.method_11654(class_2510.field_11565))
                    .method_11657(class_2510.field_11573, oldState.method_11654(class_2510.field_11573));
                level.method_8652(structureBlockInfo.comp_1341(), newState, 2);
            }
        });

        field_15433.method_16445(
            field_15432, 
            field_15434, 
            class_2246.field_10255
        ).forEach(structureBlockInfo -> { 
            // This pass keeps the chunk-bounds test first, so the 0.3 draw happens only for blocks
            // inside this chunk.
            if (chunkBounds.method_14662(structureBlockInfo.comp_1341()) && random.method_43057() < SUSPICIOUS_CHANCE) {
                class_2338 pos = structureBlockInfo.comp_1341();
                level.method_8652(pos, class_2246.field_43227.method_9564(), 2);
                if (level.method_8321(pos) instanceof class_8174 brushable) {
                    // The loot seed is the world seed plus the packed position, so a given block
                    // always gets the same seed.
                    brushable.method_49216(LOOT, level.method_8412() + pos.method_10063());
                }
            }

        });



    }

    @Override
    protected void method_15026(String name, class_2338 pos, class_5425 level, class_5819 random, class_3341 box) { }


}
