/*
 * Defines two block set types in the bignay namespace, each built from an id, three boolean flags,
 * an enum setting, a sound group and eight sound events. The two sets have the same flags and six
 * of the same sound events. They differ only in the enum value, the sound group and the fifth and
 * sixth sound events.
 */
package com.syvotor.bignay.world.utils;

import net.minecraft.class_2498;
import net.minecraft.class_3417;
import net.minecraft.class_8177;

public class BignayBlockSet {

    /**
     * BignayWoodType builds its nether brick wood type from this set, so every setting here also
     * applies to that wood type.
     */
    public static final class_8177 NETHER_BRICK = new class_8177(
        "bignay:nether_brick",
        true,
        true,
        false,
        class_8177.class_2441.field_11361,
        class_2498.field_22146,
        class_3417.field_14541,
        class_3417.field_14664,
        class_3417.field_15080,
        class_3417.field_14932,
        class_3417.field_21882,
        class_3417.field_21885,
        class_3417.field_14954,
        class_3417.field_14791
    );

    public static final class_8177 DEEPSLATE = new class_8177(
        "bignay:deepslate",
        true,
        true,
        false,
        class_8177.class_2441.field_11362,
        class_2498.field_29033,
        class_3417.field_14541,
        class_3417.field_14664,
        class_3417.field_15080,
        class_3417.field_14932,
        class_3417.field_28973,
        class_3417.field_28968,
        class_3417.field_14954,
        class_3417.field_14791
    );
}
