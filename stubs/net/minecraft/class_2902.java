// Stand-in for Minecraft 1.21.4: heightmap kinds.
package net.minecraft;
public class class_2902 {
    public enum class_2903 {
        field_13194
    }
}
