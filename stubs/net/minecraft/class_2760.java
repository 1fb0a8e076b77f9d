// Stand-in for Minecraft 1.21.4: top or bottom half of a block.
package net.minecraft;

public enum class_2760 implements class_3542 {
    field_12617("top"),
    field_12619("bottom");

    private final String name;

    class_2760(String name) { this.name = name; }

    @Override
    public String method_15434() { return name; }
}
