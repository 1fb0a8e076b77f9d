// Stand-in for Minecraft 1.21.4 (intermediary names): the client options. Not the game's code.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
