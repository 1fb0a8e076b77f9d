// Stand-in for Minecraft 1.21.4 (intermediary names): player abilities. Not the game's code.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
