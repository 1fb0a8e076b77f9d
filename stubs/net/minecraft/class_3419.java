// Stand-in for Minecraft 1.21.4: sound source category.
package net.minecraft;

public enum class_3419 {
    field_15245, field_15254, field_15247
}
