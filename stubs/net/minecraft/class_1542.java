// Stand-in for Minecraft 1.21.4: dropped item entity.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack;

    public class_1542(class_1937 level, double x, double y, double z, class_1799 stack) {
        super(null, level);
        this.stack = stack;
        method_5814(x, y, z);
    }

    @Override
    public boolean method_64397(class_3218 level, class_1282 source, float amount) {
        // Any hit removes the item at once here, while the game's item entity has health that must
        // run out.
        method_31472();
        return true;
    }

    @Override
    public String toString() { return "item " + stack; }
}
