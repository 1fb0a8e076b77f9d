// Stand-in for Minecraft 1.21.4: something drawn each frame.
package net.minecraft;

public interface class_4068 {
    void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick);
}
