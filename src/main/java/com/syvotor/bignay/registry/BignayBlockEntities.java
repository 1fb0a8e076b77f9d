/*
 * Block entity types of the mod, registered by Bignay.onInitialize after the block loop.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.blocks.be.CampfiresBlockEntity;
import com.syvotor.bignay.world.blocks.be.HangingSignsBlockEntity;

import java.util.Set;

import net.minecraft.class_2591;

public class BignayBlockEntities {

    public static final Registrar<class_2591<?>> BLOCK_ENTITIES = new Registrar<>();

    /**
     * The block set is built inside the supplier, so get() on the sign blocks runs at create()
     * time, once the block loop has created them; one type serves both the standing and the wall
     * hanging sign.
     */
    public static final RegistrySupplier<class_2591<HangingSignsBlockEntity>> VERDANT_HANGING_SIGN = BLOCK_ENTITIES.register(
            "verdant_hanging_sign", () -> new class_2591<>(HangingSignsBlockEntity::new,
                    Set.of(BignayBlocks.VERDANT_HANGING_SIGN.get(), BignayBlocks.VERDANT_WALL_HANGING_SIGN.get())));

    /**
     * One type for both campfires of CampfiresBlock.
     */
    public static final RegistrySupplier<class_2591<CampfiresBlockEntity>> CAMPFIRES = BLOCK_ENTITIES.register(
            "campfires", () -> new class_2591<>(CampfiresBlockEntity::new,
                    Set.of(BignayBlocks.CAMPFIRE.get(), BignayBlocks.SOUL_CAMPFIRE.get())));
}
