// Stand-in for Minecraft 1.21.4: note block instrument.
package net.minecraft;

public enum class_2766 {
    field_12651,
    field_12653
}
