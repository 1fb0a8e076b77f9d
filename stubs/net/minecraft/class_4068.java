// Stand-in for Minecraft 1.21.4 (intermediary names): something drawn each frame. Not the game's code.
package net.minecraft;

public interface class_4068 {
    void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick);
}
