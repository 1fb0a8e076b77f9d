// Stand-in for Minecraft 1.21.4: an entity's render state.
package net.minecraft;

public class class_10017 {
    // Stand-in: the entity's position.
    public double x, y, z;
}
