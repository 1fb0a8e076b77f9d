/*
 * Builds a class_7444 from the sound at a given index of BignaySounds.MELODY, pairing its registry
 * entry with fixed values 7.0 and 256.0 and the name item.bignay.copper_horn.
 */
package com.syvotor.bignay.world.items.instruments;

import com.syvotor.bignay.registry.BignaySounds;

import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_6880;
import net.minecraft.class_7444;
import net.minecraft.class_7923;

public class CopperHornInstrument {

    public static class_7444 get(int index) {
        // The index must lie within MELODY's range.
        class_3414 soundEvent = BignaySounds.MELODY.get(index).get();
        class_6880<class_3414> soundEntry = class_7923.field_41172.method_47983(soundEvent);
        return new class_7444(soundEntry, 7.0F, 256.0F, class_2561.method_43471("item.bignay.copper_horn"));
    }
}
