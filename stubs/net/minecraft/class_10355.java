// Stand-in for Minecraft 1.21.4 (intermediary names): recipe book category. Not the game's code.
package net.minecraft;

public final class class_10355 {
}
