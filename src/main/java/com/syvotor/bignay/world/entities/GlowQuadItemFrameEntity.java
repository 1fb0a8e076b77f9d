/*
 * Differs from QuadItemFrameEntity only in its entity type and in getFrameItem, so a broken empty
 * frame drops the glow variant's item.
 */
package com.syvotor.bignay.world.entities;

import com.syvotor.bignay.registry.BignayEntityTypes;
import com.syvotor.bignay.registry.BignayItems;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1937;

/**
 * A quad item frame whose items are drawn at full brightness.
 */
public class GlowQuadItemFrameEntity extends QuadItemFrameEntity {
    public GlowQuadItemFrameEntity(class_1299<? extends GlowQuadItemFrameEntity> type, class_1937 level) {
        super(type, level);
    }

    public GlowQuadItemFrameEntity(class_1937 level) {
        // The one-argument constructor supplies the glow entity type from BignayEntityTypes.
        this(BignayEntityTypes.GLOW_QUAD_ITEM_FRAME.get(), level);
    }

    @Override
    protected class_1792 getFrameItem() {
        return BignayItems.GLOW_QUAD_ITEM_FRAME.get();
    }
}
