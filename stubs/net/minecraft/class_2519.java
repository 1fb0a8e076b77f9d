// Stand-in for Minecraft 1.21.4: a string data tag.
package net.minecraft;

public record class_2519(String value) implements class_2520 {
    @Override
    public String toString() { return '"' + value + '"'; }
}
