// Stand-in for Minecraft 1.21.4: upper or lower half of a two-block-tall block.
package net.minecraft;

public enum class_2756 implements class_3542 {
    field_12607("lower"),
    field_12609("upper");

    private final String name;

    class_2756(String name) { this.name = name; }

    @Override
    public String method_15434() { return name; }
}
