// Stand-in for Minecraft 1.21.4: a widget's sprites (enabled, disabled).
package net.minecraft;

public final class class_8666 {
    private final class_2960 enabled;
    private final class_2960 disabled;

    public class_8666(class_2960 enabled, class_2960 disabled) {
        this.enabled = enabled;
        this.disabled = disabled;
    }

    class_2960 get(boolean active) {
        return active ? enabled : disabled;
    }
}
