package com.syvotor.bignay.world.items.tabs;

import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_5321;

/**
 * An item, or a block whose item, goes into the host's creative tabs named here.
 */
public interface CreativeTabProvider {
    List<class_5321<class_1761>> getCreativeTabs();
}
