// Stand-in for Minecraft 1.21.4 (intermediary names): packet. Not the game's code.
package net.minecraft;

public interface class_2596<T> {
}
