/*
 * Base for items that place a QuadItemFrameEntity against the clicked face. Subclasses supply the
 * entity through createEntity; the use method puts it in the block beside the clicked one, faces
 * it along the clicked side, checks method_6888 before spawning it, and takes one item unless
 * method_7337 reports true for the player.
 */
package com.syvotor.bignay.world.items.frames;

import com.syvotor.bignay.world.entities.QuadItemFrameEntity;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

public abstract class AbstractQuadItemFrameItem extends class_1792 implements FunctionalBlocks {

    public AbstractQuadItemFrameItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Each server-side use with a player calls this once and positions, checks and spawns the
     * returned entity.
     */
    protected abstract QuadItemFrameEntity createEntity(class_1937 world);

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // Offset one block from the clicked block toward the clicked side, so the frame occupies
        // the space in front of that face.
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        class_2350 dir = context.method_8038();
        class_1657 player = context.method_8036();

        if (!world.field_9236 && player != null) {
            QuadItemFrameEntity entity = this.createEntity(world);
            entity.method_5814(pos.method_10263(), pos.method_10264(), pos.method_10260());
            entity.method_6892(dir);
            // When method_6888 rejects the placement, field_5814 is returned before spawning, so
            // no item is taken.
            if (!entity.method_6888()) return class_1269.field_5814;
            world.method_8649(entity);
            if (!player.method_7337()) context.method_8041().method_7934(1);
            entity.method_6894();
        }

        // On the server with no player nothing is placed and field_5814 results; on the client
        // field_5812 is always returned.
        return world.field_9236 || player != null ? class_1269.field_5812 : class_1269.field_5814;
    }
}
