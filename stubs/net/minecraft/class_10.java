// Stand-in for Minecraft 1.21.4 (intermediary names): kind of path a mob plans. Not the game's code.
package net.minecraft;

public enum class_10 {
    field_50,
    field_48,
    field_51
}
