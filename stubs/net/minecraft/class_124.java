// Stand-in for Minecraft 1.21.4: a chat colour.
package net.minecraft;

public enum class_124 {
    field_1060, field_1061
}
