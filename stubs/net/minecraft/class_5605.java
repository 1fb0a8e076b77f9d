// Stand-in for Minecraft 1.21.4: a cube's growth.
package net.minecraft;

public class class_5605 {
    final float grow;

    public class_5605(float grow) {
        this.grow = grow;
    }
}
