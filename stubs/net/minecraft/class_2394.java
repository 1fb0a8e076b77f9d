// Stand-in for Minecraft 1.21.4 (intermediary names): particle options. Not the game's code.
package net.minecraft;

public interface class_2394 {
}
