// Stand-in for Minecraft 1.21.4: statistic.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {
}
