// Stand-in for Minecraft 1.21.4 (intermediary names): a data tag value. Not the game's code.
package net.minecraft;

public interface class_2520 {
    default class_2520 method_10707() { return this; }
}
