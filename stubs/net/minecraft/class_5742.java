// Stand-in for Minecraft 1.21.4 (intermediary names): quart position. Not the game's code.
package net.minecraft;
public final class class_5742 {
    public static int method_33100(int block) {
        return block >> 2;
    }
}
