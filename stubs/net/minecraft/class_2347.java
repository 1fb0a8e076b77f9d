// Stand-in for Minecraft 1.21.4: default dispense: drop the item in front.
package net.minecraft;

public class class_2347 implements class_2357 {
    @Override
    public final class_1799 method_10134(class_2342 source, class_1799 stack) {
        return this.method_10135(source, stack);
    }

    /**
     * Drops one item at rest at the front block's centre, without the game's throw speed, sound or
     * smoke.
     */
    protected class_1799 method_10135(class_2342 source, class_1799 stack) {
        class_2350 facing = source.comp_1969().method_11654(class_2315.field_10918);
        class_2338 front = source.comp_1968().method_10093(facing);
        class_1799 one = stack.method_7971(1);
        class_1264.method_5449(source.comp_1967(), front.method_10263() + 0.5, front.method_10264() + 0.5, front.method_10260() + 0.5, one);
        return stack;
    }
}
