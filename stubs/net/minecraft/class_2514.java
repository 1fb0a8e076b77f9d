// Stand-in for Minecraft 1.21.4 (intermediary names): a numeric data tag. Not the game's code.
package net.minecraft;

public interface class_2514 extends class_2520 {
    Number method_10702();
}
