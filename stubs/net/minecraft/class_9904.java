// Stand-in for Minecraft 1.21.4 (intermediary names): direction of a neighbour update. Not the game's code.
package net.minecraft;

public final class class_9904 {
    private class_9904() { }
}
