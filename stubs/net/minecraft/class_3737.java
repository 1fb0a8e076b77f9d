// Stand-in for Minecraft 1.21.4 (intermediary names): block that can hold water. Not the game's code.
package net.minecraft;

public interface class_3737 {
}
