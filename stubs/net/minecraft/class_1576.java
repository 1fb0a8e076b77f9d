// Stand-in for Minecraft 1.21.4: husk.
package net.minecraft;

public class class_1576 extends class_1309 {
    public class_1576(class_1299<? extends class_1576> type, class_1937 level) { super(type, level); }
}
