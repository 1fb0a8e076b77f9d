// Stand-in for Minecraft 1.21.4 (intermediary names): loot table (referenced by key only). Not the game's code.
package net.minecraft;
public class class_52 {
}
