// Stand-in for Minecraft 1.21.4: the client options.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
