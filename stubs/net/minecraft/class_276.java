// Stand-in for Minecraft 1.21.4: a render target: the frame's draw calls and a colour image.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_276 {
    public int field_1482;
    public int field_1481;
    // Stand-in: the draw calls of the frame drawn into this target, and boxes painted for them.
    public final List<String> drawn = new ArrayList<>();
    final class_1011 colour;

    public class_276(int width, int height) {
        this.field_1482 = width;
        this.field_1481 = height;
        this.colour = new class_1011(width, height, true);
    }

    public void method_1230() {
        drawn.clear();
        colour.fill(0, 0, field_1482, field_1481, 0xFF000000);
    }
}
