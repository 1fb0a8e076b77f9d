/*
 * Item that overrides AbstractQuadItemFrameItem's createEntity hook to build a plain
 * QuadItemFrameEntity in the given world; the constructor only forwards the settings.
 */
package com.syvotor.bignay.world.items.frames;

import com.syvotor.bignay.world.entities.QuadItemFrameEntity;

import net.minecraft.class_1792;
import net.minecraft.class_1937;

public class QuadItemFrameItem extends AbstractQuadItemFrameItem {
    public QuadItemFrameItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    protected QuadItemFrameEntity createEntity(class_1937 world) {
        return new QuadItemFrameEntity(world);
    }
}
