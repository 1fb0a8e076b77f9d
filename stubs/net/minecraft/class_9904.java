// Stand-in for Minecraft 1.21.4: direction of a neighbour update.
package net.minecraft;

public final class class_9904 {
    private class_9904() { }
}
