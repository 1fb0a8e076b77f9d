/*
 * Registers ten copper horn melody sounds as deferred entries of SOUNDS, numbered 0 to 9, each
 * keyed and identified by the same "bignay:item.copper_horn.melody.<n>" id.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class BignaySounds {

    public static final Registrar<class_3414> SOUNDS = new Registrar<>();

    /**
     * One sound per copper horn melody; CopperHornInstrument picks one by index.
     */
    public static final List<RegistrySupplier<class_3414>> MELODY = IntStream.range(0, 10)
            .mapToObj(i -> sound("item.copper_horn.melody." + i))
            .toList();

    private static RegistrySupplier<class_3414> sound(String id) {
        // The sound's identifier repeats the registry id, e.g. index 3 gives
        // "bignay:item.copper_horn.melody.3" for both.
        return SOUNDS.register(id, () -> class_3414.method_47908(class_2960.method_43902("bignay", id)));
    }
}
