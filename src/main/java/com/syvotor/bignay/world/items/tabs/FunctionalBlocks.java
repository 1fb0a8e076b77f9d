/*
 * Marker interface whose default getCreativeTabs places the implementing item or block in the
 * functional-blocks tab only.
 */
package com.syvotor.bignay.world.items.tabs;

import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_5321;

public interface FunctionalBlocks extends CreativeTabProvider {
    @Override
    default List<class_5321<class_1761>> getCreativeTabs() {
        return List.of(BignayTabs.FUNCTIONAL_BLOCKS);
    }
}
