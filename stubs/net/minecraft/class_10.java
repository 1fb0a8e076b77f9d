// Stand-in for Minecraft 1.21.4: kind of path a mob plans.
package net.minecraft;

public enum class_10 {
    field_50,
    field_48,
    field_51
}
