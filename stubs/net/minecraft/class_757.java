// Stand-in for Minecraft 1.21.4: the game renderer: the item activation display.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_757 {
    private final class_310 minecraft;
    // Stand-in: each stack shown by an item activation, in order.
    public final List<class_1799> activations = new ArrayList<>();

    public class_757(class_310 minecraft) {
        this.minecraft = minecraft;
    }

    public void method_3189(class_1799 stack) {
        activations.add(stack.method_7972());
    }
}
