// Stand-in for Minecraft 1.21.4: particle options.
package net.minecraft;

public interface class_2394 {
}
