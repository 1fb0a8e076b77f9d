// Stand-in for Minecraft 1.21.4: hand.
package net.minecraft;

public enum class_1268 {
    field_5808,
    field_5810
}
