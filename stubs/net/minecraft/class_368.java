// Stand-in for Minecraft 1.21.4: a toast.
package net.minecraft;

public interface class_368 {
    void method_1986(class_332 graphics, class_327 font, long visibleTime);

    default int method_29049() {
        return 160;
    }

    default int method_29050() {
        return 32;
    }
}
