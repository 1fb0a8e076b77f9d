// Stand-in for Minecraft 1.21.4: quart position.
package net.minecraft;
public final class class_5742 {
    public static int method_33100(int block) {
        return block >> 2;
    }
}
