// Stand-in for Minecraft 1.21.4 (intermediary names): a value with a lowercase serialized name. Not the game's code.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
