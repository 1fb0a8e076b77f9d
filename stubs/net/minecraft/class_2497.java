// Stand-in for Minecraft 1.21.4: a int data tag.
package net.minecraft;

public record class_2497(int value) implements class_2514 {
    public Number method_10702() { return value; }
}
