// Stand-in for Minecraft 1.21.4: the client's player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1937 level, String name) {
        super(level, name);
    }
}
