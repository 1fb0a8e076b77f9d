/*
 * A block with a boolean WATERED state that starts false and is set to true when a
 * class_1802.field_8574 item is used on it on the server. Its outline is a fixed three-part shape,
 * and its settings are copied from class_2246.field_10566.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class PotBlock extends class_2248 implements FunctionalBlocks {

    public static final class_2746 WATERED = class_2746.method_11825("watered");
    /**
     * Three stacked boxes, in sixteenths: a full-width body from 0 to 12 high, a band from 12 to
     * 14 inset by 2 on every side, and a full-width rim from 14 to 16.
     */
    public static final class_265 SHAPE = class_259.method_17786(
            method_9541(0.0D, 0.0D, 0.0D, 16.0D, 12.0D, 16.0D),
            method_9541(2.0D, 12.0D, 2.0D, 14.0D, 14.0D, 14.0D),
            method_9541(0.0D, 14.0D, 0.0D, 16.0D, 16.0D, 16.0D));

    public PotBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10566).method_63500(BlockKeyRegistry.getAndClear()));
        this.method_9590(this.field_10647.method_11664().method_11657(WATERED, false));
    }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 result) {
        // All three conditions must hold, so the client and an already watered pot both return
        // field_52423. Unless the ability flag field_7477 is set, one item is used up and a
        // class_1802.field_8469 item is given. The sound is played with no excluded player.
        if (stack.method_31574(class_1802.field_8574) && !state.method_11654(WATERED) && !world.field_9236) {
            world.method_8652(pos, state.method_11657(WATERED, true), 3);
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
                player.method_7270(new class_1799(class_1802.field_8469));
            }
            world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
            return class_1269.field_5812;
        }
        return class_1269.field_52423;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERED);
    }

}
