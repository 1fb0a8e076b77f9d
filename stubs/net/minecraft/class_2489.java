// Stand-in for Minecraft 1.21.4: a double data tag.
package net.minecraft;

public record class_2489(double value) implements class_2514 {
    public static class_2489 method_23241(double value) { return new class_2489(value); }

    public Number method_10702() { return value; }
}
