// Stand-in for Minecraft 1.21.4: read access to registries.
package net.minecraft;

public interface class_7225<T> {
    interface class_7874 {
    }
}
