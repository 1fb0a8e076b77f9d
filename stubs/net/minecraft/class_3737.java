// Stand-in for Minecraft 1.21.4: block that can hold water.
package net.minecraft;

public interface class_3737 {
}
