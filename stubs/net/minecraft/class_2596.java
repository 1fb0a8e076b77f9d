// Stand-in for Minecraft 1.21.4: packet.
package net.minecraft;

public interface class_2596<T> {
}
