// Stand-in for Minecraft 1.21.4: how a block reacts to pistons.
package net.minecraft;

public enum class_3619 {
    field_15974,
    field_15971,
    field_15972
}
