// Stand-in for Minecraft 1.21.4 (intermediary names): a texture. Not the game's code.
package net.minecraft;

public abstract class class_1044 implements AutoCloseable {
    @Override
    public void close() {
    }
}
