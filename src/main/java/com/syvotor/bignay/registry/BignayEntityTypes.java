/*
 * Declares the two quad item frame entity types as deferred entries of ENTITY_TYPES; each is built
 * only when the start creates it, from the entity class's constructor reference and the argument
 * false.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.entities.GlowQuadItemFrameEntity;
import com.syvotor.bignay.world.entities.QuadItemFrameEntity;

import net.minecraft.class_1299;

public class BignayEntityTypes {

    public static final Registrar<class_1299<?>> ENTITY_TYPES = new Registrar<>();

    public static final RegistrySupplier<class_1299<QuadItemFrameEntity>> QUAD_ITEM_FRAME = ENTITY_TYPES.register(
            "quad_item_frame", () -> new class_1299<>(QuadItemFrameEntity::new, false));
    public static final RegistrySupplier<class_1299<GlowQuadItemFrameEntity>> GLOW_QUAD_ITEM_FRAME = ENTITY_TYPES.register(
            "glow_quad_item_frame", () -> new class_1299<>(GlowQuadItemFrameEntity::new, false));
}
