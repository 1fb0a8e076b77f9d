// Stand-in for Minecraft 1.21.4: a model: a root part and its render type.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3879 {
    private final class_630 root;
    private final Function<class_2960, class_1921> renderType;

    public class_3879(class_630 root, Function<class_2960, class_1921> renderType) {
        this.root = root;
        this.renderType = renderType;
    }

    public final class_1921 method_23500(class_2960 texture) {
        return renderType.apply(texture);
    }

    public final void method_62100(class_4587 pose, class_4588 buffer, int light, int overlay, int colour) {
        root.method_22699(pose, buffer, light, overlay, colour);
    }
}
