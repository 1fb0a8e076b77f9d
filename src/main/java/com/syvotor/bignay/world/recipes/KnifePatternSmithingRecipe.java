/*
 * Smithing recipe that takes the base item from slot 1 and writes a "bignay:pattern" string into
 * its custom data, naming the pattern derived from the registry path of the addition item in slot
 * 2. Slot 0 is never tested: the template getter and the placement list leave it empty.
 * method_8115 and method_8116 cast the generic input to class_9697 and delegate to method_61702
 * and assemble.
 */
package com.syvotor.bignay.world.recipes;

import com.syvotor.bignay.registry.BignayRecipes;
import com.syvotor.bignay.world.items.PumpkinPatternItem;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_8059;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9695;
import net.minecraft.class_9697;
import net.minecraft.class_9887;

public class KnifePatternSmithingRecipe implements class_8059 {
    private final class_1856 base;
    private final class_1856 addition;

    public KnifePatternSmithingRecipe(class_1856 base, class_1856 addition) {
        this.base = base;
        this.addition = addition;
    }

    public boolean method_61702(class_9697 input, class_1937 world) {
        // Only slots 1 and 2 are read, so whatever sits in slot 0 does not affect matching.
        class_1799 baseStack = input.method_59984(1);
        class_1799 additionStack = input.method_59984(2);

        return this.base.method_8093(baseStack) && this.addition.method_8093(additionStack);
    }

    public class_1799 assemble(class_9697 input, class_7225.class_7874 lookup) {
        // The result is built on the stack returned by method_7972 rather than on the one read for
        // matching.
        class_1799 baseStack = input.method_59984(1).method_7972();
        class_1799 additionStack = input.method_59984(2);

        // Either slot being empty gives class_1799.field_8037 instead of a result.
        if (baseStack.method_7960() || additionStack.method_7960()) return class_1799.field_8037;

        class_2960 itemId = class_7923.field_41178.method_10221(additionStack.method_7909());
        if (itemId == null) return class_1799.field_8037;
        // Only the path of the addition's id is kept, so the namespace is dropped; an id
        // "bignay:x_pattern" passes "x_pattern" to fromId.
        String path = itemId.method_12832();

        // Existing custom data, or field_49302 when absent, is read and edited, so other keys
        // already on the base stay beside the new one.
        class_2487 tag = baseStack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        // The pattern's toString is lowercased before storing.
        tag.method_10582("bignay:pattern", PumpkinPatternItem.fromId(path).toString().toLowerCase());
        baseStack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));

        return baseStack;
    }


    @Override
    public class_1865<? extends class_8059> method_8119() {
        return BignayRecipes.KNIFE_PATTERN_SMITHING.get();
    }

    /**
     * The template reports no ingredient, matching the empty first entry of method_61671.
     */
    public Optional<class_1856> method_64722() {
        return Optional.empty();
    }

    public Optional<class_1856> method_64723() {
        return Optional.of(base);
    }

    public Optional<class_1856> method_64724() {
        return Optional.of(addition);
    }

    public class_1856 getBase() {
        return base;
    }

    public class_1856 getAddition() {
        return addition;
    }

    /**
     * Entries are ordered template, base, addition, the same order as slots 0, 1 and 2 read above.
     */
    @Override
    public class_9887 method_61671() {
        return class_9887.method_61683(List.of(
                Optional.empty(),
                Optional.of(base),
                Optional.of(addition)
        ));
    }

    @Override
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 lookup) {
        return assemble((class_9697) input, lookup);
    }

    @Override
    public boolean method_8115(class_9695 input, class_1937 world) {
        return method_61702((class_9697) input, world);
    }
}
