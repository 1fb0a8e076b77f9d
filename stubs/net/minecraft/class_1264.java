// Stand-in for Minecraft 1.21.4: dropping container contents.
package net.minecraft;

public final class class_1264 {
    private class_1264() { }

    public static void method_5449(class_1937 level, double x, double y, double z, class_1799 stack) {
        while (!stack.method_7960()) {
            // Each piece lands at the block's centre with no random offset or velocity, unlike the
            // game's random scatter.
            class_1542 item = new class_1542(level, x + 0.5, y + 0.5, z + 0.5, stack.method_7971(10 + level.field_9229.method_43048(21)));
            level.method_8649(item);
        }
    }
}
