/*
 * Builds and holds the mesh for a square frame: one part named bb_main carries a 12 by 12 flat
 * face, four one-unit-thick strips around it, and a second flat face half a unit behind that
 * reuses the face's texture region. createBodyLayer returns the definition to bake, the
 * constructor wraps the baked root, and TEXTURE names the image in the bignay namespace.
 */
package com.syvotor.bignay.client.models;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class QuadItemFrameModel extends class_3879 {
    public static final class_2960 TEXTURE =
            class_2960.method_43902("bignay", "textures/entity/quad_item_frame.png");

    public QuadItemFrameModel(class_630 root) {
        super(
                root,
                class_1921::method_23578
        );
    }

    /**
     * The strips span x -7 to 7 and y -15 to -1, a 14 by 14 outline around the face, and the pivot
     * at y 24 places the whole frame at y 9 to 23.
     */
    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // bb_main
        partdefinition.method_32117("bb_main", class_5606.method_32108()
                .method_32101(6, 4)
                .method_32098(-6.0F, -14.0F, 0.0F, 12.0F, 12.0F, 0.0F, new class_5605(0.0F))

                // edges
                .method_32101(4, 18)
                .method_32098(-7.0F, -2.0F, 0.0F, 14.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(4, 1)
                .method_32098(-7.0F, -15.0F, 0.0F, 14.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(1, 4)
                .method_32098(-7.0F, -14.0F, 0.0F, 1.0F, 12.0F, 1.0F, new class_5605(0.0F))
                .method_32101(31, 4)
                .method_32098(6.0F, -14.0F, 0.0F, 1.0F, 12.0F, 1.0F, new class_5605(0.0F))

                // shadow
                .method_32101(6, 4)
                .method_32098(-6.0F, -14.0F, 0.5F, 12.0F, 12.0F, 0.0F, new class_5605(0.0F)),

                // set pivot
                class_5603.method_32090(0.0F, 24.0f, 0.0F));

        return class_5607.method_32110(meshdefinition, 48, 24);
    }
}
