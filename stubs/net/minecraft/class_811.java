// Stand-in for Minecraft 1.21.4 (intermediary names): the ways an item is displayed. Not the game's code.
package net.minecraft;

public enum class_811 {
    field_4319
}
