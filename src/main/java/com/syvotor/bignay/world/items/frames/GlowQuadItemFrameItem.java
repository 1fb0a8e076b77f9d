/*
 * Item that overrides the createEntity hook of AbstractQuadItemFrameItem to build a
 * GlowQuadItemFrameEntity in the given world; apart from that hook it only passes its settings to
 * the parent.
 */
package com.syvotor.bignay.world.items.frames;

import com.syvotor.bignay.world.entities.GlowQuadItemFrameEntity;
import com.syvotor.bignay.world.entities.QuadItemFrameEntity;

import net.minecraft.class_1792;
import net.minecraft.class_1937;

public class GlowQuadItemFrameItem extends AbstractQuadItemFrameItem {
    public GlowQuadItemFrameItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    protected QuadItemFrameEntity createEntity(class_1937 world) {
        return new GlowQuadItemFrameEntity(world);
    }
}
