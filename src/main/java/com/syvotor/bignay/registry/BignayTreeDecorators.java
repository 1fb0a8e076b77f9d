/*
 * Registers one tree decorator type, "cavity", as a deferred entry of TREE_DECORATORS, built
 * around CavityTreeDecorator.CODEC.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.worldgen.decoration.tree.CavityTreeDecorator;

import net.minecraft.class_4663;

public class BignayTreeDecorators {

    public static final Registrar<class_4663<?>> TREE_DECORATORS = new Registrar<>();

    public static final RegistrySupplier<class_4663<CavityTreeDecorator>> CAVITY = TREE_DECORATORS.register(
            "cavity", () -> new class_4663<>(CavityTreeDecorator.CODEC));
}
