// Stand-in for Minecraft 1.21.4: the ways an item is displayed.
package net.minecraft;

public enum class_811 {
    field_4319
}
