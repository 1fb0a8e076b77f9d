// Stand-in for Minecraft 1.21.4: structure check result.
package net.minecraft;
public enum class_6833 {
    field_36239, field_36240, field_36241
}
