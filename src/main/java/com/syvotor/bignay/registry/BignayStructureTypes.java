/*
 * Builds three class_7151 values, each wrapping a structure's MapCodec, and records each under a
 * string id in a shared Registrar while also exposing it as a constant.
 */
package com.syvotor.bignay.registry;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.world.worldgen.structure.DesertWellStructure;
import com.syvotor.bignay.world.worldgen.structure.JunglePyramidStructure;
import com.syvotor.bignay.world.worldgen.structure.MesaWellStructure;

import net.minecraft.class_3195;
import net.minecraft.class_7151;

public class BignayStructureTypes {

    /**
     * Declared before the constants because static initializers run in source order; below them,
     * type() would register into null.
     */
    public static final Registrar<class_7151<?>> STRUCTURE_TYPES = new Registrar<>();


    // Well
    public static final class_7151<MesaWellStructure> MESA_WELL = type(
            "mesa_well",
            MesaWellStructure.CODEC
    );
    public static final class_7151<DesertWellStructure> DESERT_WELL = type(
            "desert_well",
            DesertWellStructure.CODEC
    );

    // Jungle
    public static final class_7151<JunglePyramidStructure> JUNGLE_PYRAMID = type(
            "jungle_pyramid",
            JunglePyramidStructure.CODEC
    );


    private static <S extends class_3195> class_7151<S> type(String id, MapCodec<S> codec) {
        // The lambda only hands back the codec, so one instance is both registered and returned.
        class_7151<S> type = () -> codec;
        STRUCTURE_TYPES.register(id, () -> type);
        return type;
    }
}
