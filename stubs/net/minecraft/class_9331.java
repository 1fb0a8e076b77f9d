// Stand-in for Minecraft 1.21.4: data component type.
package net.minecraft;

public record class_9331<T>(String name) {
}
