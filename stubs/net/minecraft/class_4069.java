// Stand-in for Minecraft 1.21.4: a listener that passes events to its children.
package net.minecraft;

import java.util.List;

public interface class_4069 extends class_364 {
    List<? extends class_364> method_25396();

    class_364 method_25399();

    void method_25395(class_364 focused);

    @Override
    default boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : List.copyOf(method_25396())) {
            if (child.method_25402(mouseX, mouseY, button)) {
                method_25395(child);
                return true;
            }
        }
        return false;
    }

    @Override
    default boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Forwards drags of any button with no dragging check, unlike Minecraft, which forwards
        // only left-button drags while dragging.
        return method_25399() != null && method_25399().method_25403(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    default boolean method_25404(int key, int scancode, int modifiers) {
        return method_25399() != null && method_25399().method_25404(key, scancode, modifiers);
    }
}
