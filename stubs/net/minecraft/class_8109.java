// Stand-in for Minecraft 1.21.4 (intermediary names): damage source factory. Not the game's code.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48820() { return new class_1282("hotFloor", null); }
}
