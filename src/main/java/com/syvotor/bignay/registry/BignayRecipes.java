/*
 * Declares the woodcutting recipe type and two recipe serializers as deferred entries of two
 * registrars, one per host registry kind. The woodcutting serializer reuses an existing instance,
 * while the knife pattern serializer is built around a map codec of two ingredient fields. Both
 * woodcutting entries use the id "woodcutting", but they sit in different registrars, so they do
 * not clash.
 */
package com.syvotor.bignay.registry;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.recipes.KnifePatternSmithingRecipe;
import com.syvotor.bignay.world.recipes.WoodcuttingRecipe;

import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_3956;

public class BignayRecipes {

    public static final Registrar<class_3956<?>> RECIPE_TYPES = new Registrar<>();
    public static final Registrar<class_1865<?>> RECIPE_SERIALIZERS = new Registrar<>();

    public static final RegistrySupplier<class_3956<WoodcuttingRecipe>> WOODCUTTING_TYPE = RECIPE_TYPES.register(
            "woodcutting", () -> new class_3956<>() {
                @Override
                public String toString() {
                    return "bignay:woodcutting";
                }
            });

    /**
     * The factory returns the existing INSTANCE rather than a new object, so create() stores that
     * same object.
     */
    public static final RegistrySupplier<class_1865<WoodcuttingRecipe>> WOODCUTTING_SERIALIZER = RECIPE_SERIALIZERS.register(
            "woodcutting", () -> WoodcuttingRecipe.Serializer.INSTANCE);

    /**
     * Reads the base and addition ingredients of a knife pattern smithing recipe.
     */
    public static final RegistrySupplier<class_1865<KnifePatternSmithingRecipe>> KNIFE_PATTERN_SMITHING = RECIPE_SERIALIZERS.register(
            "knife_pattern_smithing", () -> {
                // The codec is built once, when the start creates this entry, and reads "base"
                // then "addition" through class_1856.field_46095, matching the constructor's
                // parameter order; the getters let it write a recipe back out.
                MapCodec<KnifePatternSmithingRecipe> codec = RecordCodecBuilder.mapCodec(instance -> instance.group(
                        class_1856.field_46095.fieldOf("base").forGetter(KnifePatternSmithingRecipe::getBase),
                        class_1856.field_46095.fieldOf("addition").forGetter(KnifePatternSmithingRecipe::getAddition)
                ).apply(instance, KnifePatternSmithingRecipe::new));
                // The serializer is a lambda, which Java allows only because class_1865 has a
                // single abstract method; each call returns the captured codec.
                return () -> codec;
            });
}
