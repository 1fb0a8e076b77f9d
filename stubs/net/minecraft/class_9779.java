// Stand-in for Minecraft 1.21.4 (intermediary names): the frame's delta tracker. Not the game's code.
package net.minecraft;

public interface class_9779 {
    float method_60637(boolean runsNormally);
}
