/*
 * Builds six creative-tab registry keys from bare path names so that the tab marker interfaces can
 * return them; the class only holds constants and cannot be instantiated.
 */
package com.syvotor.bignay.world.items.tabs;

import net.minecraft.class_1761;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Keys of the host's own creative tabs that the mod's items go into.
 */
public final class BignayTabs {
    public static final class_5321<class_1761> BUILDING_BLOCKS = tab("building_blocks");
    public static final class_5321<class_1761> NATURAL_BLOCKS = tab("natural_blocks");
    public static final class_5321<class_1761> FUNCTIONAL_BLOCKS = tab("functional_blocks");
    public static final class_5321<class_1761> REDSTONE_BLOCKS = tab("redstone_blocks");
    public static final class_5321<class_1761> TOOLS_AND_UTILITIES = tab("tools_and_utilities");
    public static final class_5321<class_1761> INGREDIENTS = tab("ingredients");

    private BignayTabs() {
    }

    /**
     * Uses the one-argument identifier factory, unlike BignayTags, which passes "bignay"
     * explicitly, so each key names a tab by its path alone.
     */
    private static class_5321<class_1761> tab(String name) {
        return class_5321.method_29179(class_7924.field_44688, class_2960.method_60656(name));
    }
}
