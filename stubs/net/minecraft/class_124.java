// Stand-in for Minecraft 1.21.4 (intermediary names): a chat colour. Not the game's code.
package net.minecraft;

public enum class_124 {
    field_1060, field_1061
}
