// Stand-in for Minecraft 1.21.4: standing-and-wall block item.
package net.minecraft;

public class class_1827 extends class_1747 {
    private final class_2248 wallBlock;
    private final class_2350 attachDirection;

    public class_1827(class_2248 standing, class_2248 wall, class_2350 attachDirection, class_1792.class_1793 properties) {
        super(standing, properties);
        this.wallBlock = wall;
        field_8003.put(wall, this);
        this.attachDirection = attachDirection;
    }

    /**
     * This stub chooses by the clicked face only, whereas Minecraft tries the nearest looking
     * directions and checks for obstruction.
     */
    @Override
    protected class_2680 method_7707(class_1750 context) {
        class_2350 face = context.method_8038();
        if (face.method_10166() != attachDirection.method_10166()) {
            class_2680 wall = wallBlock.method_9605(context);
            if (wall != null && wall.method_26184(context.method_8045(), context.method_8037())) return wall;
        }
        return super.method_7707(context);
    }
}
