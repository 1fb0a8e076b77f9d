/*
 * Defines a block whose settings are copied from class_2246.field_22091 and then partly
 * overridden. It damages living entities standing on it unless they have the enchantment looked up
 * as class_1893.field_9122, and it lists itself in two creative tabs. The entity handling happens
 * in method_9591 before it delegates to the superclass.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.BignayTabs;
import com.syvotor.bignay.world.items.tabs.CreativeTabProvider;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1761;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class BasalticLavaBlock extends class_2248 implements CreativeTabProvider {
    public BasalticLavaBlock() {
        // The method_26235 lambda decides per entity type through method_19946. method_26249 and
        // method_26247 get always, so they return true for every position. method_9631 yields 3
        // for every state.
        super(class_4970.class_2251.method_9630(class_2246.field_22091)
                .method_63500(BlockKeyRegistry.getAndClear())
                .method_31710(class_3620.field_16012)
                .method_51368(class_2766.field_12653)
                .method_29292()
                .method_26235((state, world, pos, entityType) -> entityType.method_19946())
                .method_26249(BasalticLavaBlock::always)
                .method_26247(BasalticLavaBlock::always)
                .method_9631(bs -> 3)
                .method_9629(1.25f, 4.2f)
        );
    }

    /**
     * The varargs signature lets this one method stand in for each predicate it is passed as. The
     * arguments are ignored.
     */
    private static boolean always(Object... o) {
        return true;
    }

    @Override
    public void method_9591(class_1937 level, class_2338 pos, class_2680 state, class_1297 entity) {
        // Entities for which method_21749 returns true, and entities that are not class_1309, take
        // no damage but still reach the superclass call.
        if (!entity.method_21749() && entity instanceof class_1309 living) {
            // damage only if no frost walker
            int frost = class_1890.method_8203(
                    living.method_37908().method_30349().method_30530(class_7924.field_41265).method_46747(class_1893.field_9122),
                    living
            );

            // Any enchantment level above zero prevents damage. At zero, 1.0 damage from
            // method_48820 is dealt on every call.
            if (frost == 0) {
                entity.method_64419(level.method_48963().method_48820(), 1.0f);
            }
        }
        // Runs unconditionally, so the inherited behaviour happens whether or not damage was
        // dealt.
        super.method_9591(level, pos, state, entity);
    }

    @Override
    public List<class_5321<class_1761>> getCreativeTabs() {
        return List.of(BignayTabs.NATURAL_BLOCKS, BignayTabs.FUNCTIONAL_BLOCKS);
    }
}
