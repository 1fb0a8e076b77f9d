// Stand-in for Minecraft 1.21.4: the keyboard handler: keys and the clipboard.
package net.minecraft;

public class class_309 {
    private final class_310 minecraft;
    private String clipboard = "";

    public class_309(class_310 minecraft) {
        this.minecraft = minecraft;
    }

    public void method_1455(String text) {
        clipboard = text;
    }

    public String method_1460() {
        return clipboard;
    }

    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (action != 1) return;
        if (minecraft.field_1755 != null) {
            minecraft.field_1755.method_25404(key, scancode, modifiers);
            return;
        }
        if (key == 292) minecraft.method_53526().method_53539();
        else if (key == 291) class_318.method_1659(minecraft.field_1697, minecraft.method_1522(), m -> minecraft.execute(() -> minecraft.field_1705.method_1743().method_1812(m)));
    }
}
