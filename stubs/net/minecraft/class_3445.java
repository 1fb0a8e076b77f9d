// Stand-in for Minecraft 1.21.4 (intermediary names): statistic. Not the game's code.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {
}
