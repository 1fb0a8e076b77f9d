// Stand-in for Minecraft 1.21.4: a value with a lowercase serialized name.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
