// Stand-in for Minecraft 1.21.4: a float data tag.
package net.minecraft;

public record class_2494(float value) implements class_2514 {
    public static class_2494 method_23244(float value) { return new class_2494(value); }

    public Number method_10702() { return value; }
}
