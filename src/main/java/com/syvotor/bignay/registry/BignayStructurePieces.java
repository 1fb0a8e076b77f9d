/*
 * Builds three constants from piece constructor references and records each under a string id in
 * one shared Registrar, returning the same object for direct use.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.world.worldgen.structure.DesertWellPiece;
import com.syvotor.bignay.world.worldgen.structure.JunglePyramidPiece;
import com.syvotor.bignay.world.worldgen.structure.MesaWellPiece;

import net.minecraft.class_3773;

public class BignayStructurePieces {

    /**
     * Must stay above the constants: static fields initialize in source order, so piece() would
     * otherwise register into a null field.
     */
    public static final Registrar<class_3773> STRUCTURE_PIECES = new Registrar<>();


    // Well
    public static final class_3773 MESA_WELL = piece(
            "mesa_well",
            MesaWellPiece::new
    );
    public static final class_3773 DESERT_WELL = piece(
            "desert_well",
            DesertWellPiece::new
    );

    // Jungle
    public static final class_3773 JUNGLE_PYRAMID = piece(
            "jungle_pyramid",
            JunglePyramidPiece::new
    );

    /**
     * The factory is itself a class_3773, so one object serves as both registered value and
     * constant.
     */
    private static class_3773 piece(String id, class_3773.class_6616 pieceFactory) {
        STRUCTURE_PIECES.register(id, () -> pieceFactory);
        return pieceFactory;
    }
}
