// Stand-in for Minecraft 1.21.4: level access while generating the world.
package net.minecraft;

public interface class_5281 extends class_5425 {
    long method_8412();
}
