// Stand-in for Minecraft 1.21.4 (intermediary names): sound source category. Not the game's code.
package net.minecraft;

public enum class_3419 {
    field_15245, field_15254
}
