/*
 * Declares a class_5172 subclass with the same settings and creative tabs as ChainsBlock but its
 * own shape. The shape is a bar 6 by 6 sixteenths in cross-section that runs the full length of
 * the axis held in the class_2465.field_11459 state.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.BignayTabs;
import com.syvotor.bignay.world.items.tabs.CreativeTabProvider;

import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5172;
import net.minecraft.class_5321;

public class HeavyChainBlock extends class_5172 implements CreativeTabProvider {
    /**
     * Each box spans 5 to 11 on its two cross axes and 0 to 16 along its own axis. For example,
     * Y_AXIS_AABB covers x and z from 5 to 11 and the whole height.
     */
    protected static final class_265 Y_AXIS_AABB = method_9541(5.0, 0.0, 5.0, 11.0, 16.0, 11.0),
                                     Z_AXIS_AABB = method_9541(5.0, 5.0, 0.0, 11.0, 11.0, 16.0),
                                     X_AXIS_AABB = method_9541(0.0, 5.0, 5.0, 16.0, 11.0, 11.0);

    public HeavyChainBlock() {
        super(class_4970.class_2251.method_9637()
                .method_63500(BlockKeyRegistry.getAndClear())
                .method_51369()
                .method_29292()
                .method_9629(5f, 6f)
                .method_9626(class_2498.field_24119)
                .method_22488());
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // field_11051 selects the Z box and field_11052 the Y box. Any other axis value gets
        // X_AXIS_AABB.
        switch (state.method_11654(class_2465.field_11459)) {
            case field_11051:
                return Z_AXIS_AABB;
            case field_11052:
                return Y_AXIS_AABB;
            default:
                return X_AXIS_AABB;
        }
    }

    @Override
    public List<class_5321<class_1761>> getCreativeTabs() {
        return List.of(BignayTabs.BUILDING_BLOCKS, BignayTabs.FUNCTIONAL_BLOCKS);
    }
}
