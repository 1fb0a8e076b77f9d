// Stand-in for Minecraft 1.21.4 (intermediary names): read access to registries. Not the game's code.
package net.minecraft;

public interface class_7225<T> {
    interface class_7874 {
    }
}
