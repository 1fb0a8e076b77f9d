/*
 * Declares a class_5172 subclass built from fresh settings (strength 5 and 6, sound
 * class_2498.field_24119, plus method_51369, method_29292 and method_22488) that lists itself in
 * the building and functional creative tabs.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.BignayTabs;
import com.syvotor.bignay.world.items.tabs.CreativeTabProvider;

import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_5172;
import net.minecraft.class_5321;

public class ChainsBlock extends class_5172 implements CreativeTabProvider {
    /**
     * The shape is inherited here, unlike HeavyChainBlock, which uses the same settings but
     * overrides method_9530.
     */
    public ChainsBlock() {
        super(class_4970.class_2251.method_9637()
                .method_63500(BlockKeyRegistry.getAndClear())
                .method_51369()
                .method_29292()
                .method_9629(5f, 6f)
                .method_9626(class_2498.field_24119)
                .method_22488());
    }

    @Override
    public List<class_5321<class_1761>> getCreativeTabs() {
        return List.of(BignayTabs.BUILDING_BLOCKS, BignayTabs.FUNCTIONAL_BLOCKS);
    }
}
