// Stand-in for Minecraft 1.21.4: soul sand.
package net.minecraft;

public class class_2492 extends class_2248 {
    private static final class_265 SHAPE = class_2248.method_9541(0, 0, 0, 16, 14, 16);

    public class_2492(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Minecraft's soul sand also has full-block support shapes.
     */
    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
