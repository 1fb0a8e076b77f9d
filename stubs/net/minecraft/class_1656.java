// Stand-in for Minecraft 1.21.4: player abilities.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
