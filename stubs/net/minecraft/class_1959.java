// Stand-in for Minecraft 1.21.4 (intermediary names): biome. Not the game's code.
package net.minecraft;
public class class_1959 {
}
