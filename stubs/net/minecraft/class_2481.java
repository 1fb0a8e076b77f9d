// Stand-in for Minecraft 1.21.4: a byte data tag.
package net.minecraft;

public record class_2481(byte value) implements class_2514 {
    public Number method_10702() { return value; }
}
