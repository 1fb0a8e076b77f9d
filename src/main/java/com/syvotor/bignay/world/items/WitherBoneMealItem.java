/*
 * Used on a block whose state's block is class_2246.field_9974, the item takes one from the held
 * stack, plays a sound, calls the player's method_23667 with the used hand and fires world event
 * 1505, then with a 40% chance raises the block's class_2421.field_11306 value by one. It also
 * lists itself in two creative tabs.
 */
package com.syvotor.bignay.world.items;

import com.syvotor.bignay.world.items.tabs.BignayTabs;
import com.syvotor.bignay.world.items.tabs.CreativeTabProvider;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;

public class WitherBoneMealItem extends class_1792 implements CreativeTabProvider {

    public WitherBoneMealItem(class_5321<class_1792> key) {
        super(new class_1792.class_1793().method_63686(key));
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);

        // The work runs only when world.field_9236 is false and the block matches; anything else
        // falls through to field_5811 with nothing consumed.
        if (!world.field_9236 && state.method_26204() == class_2246.field_9974) {

            int age = state.method_11654(class_2421.field_11306);

            // Grow only if below max (3)
            if (age < 3) {
                // The stack is reduced before the roll, so a failed roll still costs one item; at
                // age 3 nothing is spent.
                context.method_8041().method_7934(1);

                world.method_8396(null, pos,
                        class_3417.field_33433,
                        class_3419.field_15245, 1F, 1F);
                context.method_8036().method_23667(context.method_20287(), true);

                // Bone meal particles
                world.method_20290(1505, pos, 0);

                // method_43057 gives a float in [0,1), so about two uses in five advance the age,
                // e.g. age 1 becomes 2; a failed roll ends at field_5811 below.
                if (world.field_9229.method_43057() < 0.4f) {
                    world.method_8652(pos,
                            state.method_11657(class_2421.field_11306, age + 1), 2);
                    return class_1269.field_5812;
                }
            }
        }
        return class_1269.field_5811;
    }

    @Override
    public List<class_5321<class_1761>> getCreativeTabs() {
        return List.of(BignayTabs.INGREDIENTS, BignayTabs.TOOLS_AND_UTILITIES);
    }
}
