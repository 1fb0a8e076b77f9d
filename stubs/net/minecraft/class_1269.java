// Stand-in for Minecraft 1.21.4: result of a use interaction.
package net.minecraft;

public enum class_1269 {
    field_5812,
    field_52422,
    field_21466,
    field_5814,
    field_5811,
    field_52423;

    public boolean method_23665() { return ordinal() < 3; }
}
