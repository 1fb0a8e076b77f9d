// Stand-in for Minecraft 1.21.4: the frame's delta tracker.
package net.minecraft;

public interface class_9779 {
    float method_60637(boolean runsNormally);
}
