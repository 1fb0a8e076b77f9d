/*
 * Holds up to four single items over the fire, one per slot, each with its own progress counter
 * and target time in parallel arrays indexed 0 to 3. placeFood fills a free slot and reads the
 * target time from the level's recipes. Each serverTick call advances every occupied slot while
 * the state is lit and rolls progress back by two while unlit. When a slot reaches its target,
 * serverTick drops the recipe result, or the raw item when no recipe matches, at the block
 * position and clears the slot.
 */
package com.syvotor.bignay.world.blocks.be;

import com.syvotor.bignay.registry.BignayBlockEntities;

import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3922;
import net.minecraft.class_3956;
import net.minecraft.class_9696;

/**
 * Four grill slots. Each placed item cooks for its recipe's time while the fire is lit and then
 * drops as its cooked result.
 */
public class CampfiresBlockEntity extends class_2586 {
    /**
     * The target in serverTick calls when no level is attached or no recipe matches the item.
     */
    private static final int DEFAULT_COOKING_TIME = 600;

    /**
     * items, cookingProgress and cookingTime share slot indexes; a slot is free exactly when its
     * stack is empty.
     */
    private final class_1799[] items = {class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037};
    private final int[] cookingProgress = new int[4];
    private final int[] cookingTime = new int[4];

    public CampfiresBlockEntity(class_2338 pos, class_2680 state) {
        // The type is looked up from the state's block, though getEntityType returns the same type
        // for any block.
        super(getEntityType(state.method_26204()), pos, state);
    }

    /**
     * One type serves both campfires.
     */
    public static class_2591<CampfiresBlockEntity> getEntityType(class_2248 block) {
        return BignayBlockEntities.CAMPFIRES.get();
    }

    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, CampfiresBlockEntity campfire) {
        boolean lit = state.method_11654(class_3922.field_17352);
        for (int i = 0; i < 4; i++) {
            class_1799 stack = campfire.items[i];
            if (stack.method_7960()) continue;
            if (!lit) {
                // An unlit fire slowly loses the progress made so far.
                campfire.cookingProgress[i] = Math.max(0, campfire.cookingProgress[i] - 2);
                continue;
            }
            // Pre-increment counts this call first, so with a target of 600 the item finishes on
            // the 600th lit call.
            if (++campfire.cookingProgress[i] < campfire.cookingTime[i]) continue;
            class_9696 input = new class_9696(stack);
            // The recipe is looked up again at finish time rather than kept from placeFood; with
            // no match the same stack is dropped back unchanged.
            class_1799 result = level.method_8433().method_8132(class_3956.field_17549, input, level)
                    .map(holder -> holder.comp_1933().method_8116(input, level.method_30349()))
                    .orElse(stack);
            class_1264.method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), result);
            campfire.items[i] = class_1799.field_8037;
            // Resetting progress together with the slot lets a later placeFood start from zero.
            campfire.cookingProgress[i] = 0;
        }
    }

    /**
     * Puts one of the stack into the slot when it is free; the caller uses the item up.
     */
    public boolean placeFood(class_1799 stack, int slot) {
        if (slot < 0 || slot >= 4 || !this.items[slot].method_7960() || stack.method_7960()) return false;
        // Copying first and then setting the count to 1 leaves the caller's stack untouched; the
        // caller shrinks its own stack.
        class_1799 one = stack.method_7972();
        one.method_7939(1);
        this.items[slot] = one;
        this.cookingProgress[slot] = 0;
        // With field_11863 null no recipe lookup is possible, so DEFAULT_COOKING_TIME applies;
        // otherwise the matched recipe's time is used.
        this.cookingTime[slot] = this.field_11863 == null ? DEFAULT_COOKING_TIME
                : this.field_11863.method_8433().method_8132(class_3956.field_17549, new class_9696(one), this.field_11863)
                        .map(holder -> holder.comp_1933().method_8167()).orElse(DEFAULT_COOKING_TIME);
        return true;
    }

    public class_1799 getItem(int slot) {
        // There is no range check, so a slot outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return this.items[slot];
    }
}
