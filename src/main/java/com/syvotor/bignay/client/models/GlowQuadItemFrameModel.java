package com.syvotor.bignay.client.models;

import net.minecraft.class_2960;

/**
 * The glow quad item frame shares QuadItemFrameModel's mesh and differs only by its texture.
 */
public final class GlowQuadItemFrameModel {
    public static final class_2960 TEXTURE =
            class_2960.method_43902("bignay", "textures/entity/glow_quad_item_frame.png");

    private GlowQuadItemFrameModel() {
    }
}
