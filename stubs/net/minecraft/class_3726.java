// Stand-in for Minecraft 1.21.4: collision context.
package net.minecraft;

public interface class_3726 {
    class_3726 EMPTY = new class_3726() { };

    static class_3726 method_16194() { return EMPTY; }
}
