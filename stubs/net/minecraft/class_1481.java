// Stand-in for Minecraft 1.21.4: turtle.
package net.minecraft;

public class class_1481 extends class_1309 {
    public class_1481(class_1299<? extends class_1481> type, class_1937 level) { super(type, level); }
}
