/*
 * Single-ingredient recipe built on class_3972 that reports its own recipe type and serializer
 * from BignayRecipes in place of the parent's. The nested Serializer hands the constructor to the
 * parent serializer, so decoded group, ingredient and result produce a WoodcuttingRecipe;
 * method_64668 returns class_314.field_17764.
 */
package com.syvotor.bignay.world.recipes;

import com.syvotor.bignay.registry.BignayRecipes;

import net.minecraft.class_10355;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_314;
import net.minecraft.class_3956;
import net.minecraft.class_3972;

public class WoodcuttingRecipe extends class_3972 {

    public WoodcuttingRecipe(String group, class_1856 ingredient, class_1799 result) {
        super(group, ingredient, result);
    }

    /**
     * Exposes the result stack held by the parent through method_64721.
     */
    public class_1799 getResult() {
        return this.method_64721();
    }

    @Override
    public class_3956<WoodcuttingRecipe> method_17716() {
        return BignayRecipes.WOODCUTTING_TYPE.get();
    }

    @Override
    public class_1865<WoodcuttingRecipe> method_8119() {
        return BignayRecipes.WOODCUTTING_SERIALIZER.get();
    }

    public class_10355 method_64668() {
        return class_314.field_17764;
    }

    public static class Serializer extends class_3972.class_3973<WoodcuttingRecipe> {

        public static final WoodcuttingRecipe.Serializer INSTANCE =
                new WoodcuttingRecipe.Serializer();

        public Serializer() {
            // The constructor reference takes group, ingredient and result in the same order as
            // the constructor above.
            super(WoodcuttingRecipe::new);
        }
    }
}
