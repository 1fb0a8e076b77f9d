// Stand-in for Minecraft 1.21.4 (intermediary names): creative mode tab. Not the game's code.
package net.minecraft;

public class class_1761 {
}
