// Stand-in for Minecraft 1.21.4 (intermediary names): data component type. Not the game's code.
package net.minecraft;

public record class_9331<T>(String name) {
}
