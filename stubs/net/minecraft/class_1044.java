// Stand-in for Minecraft 1.21.4: a texture.
package net.minecraft;

public abstract class class_1044 implements AutoCloseable {
    @Override
    public void close() {
    }
}
