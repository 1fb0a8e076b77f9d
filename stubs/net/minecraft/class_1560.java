// Stand-in for Minecraft 1.21.4: enderman.
package net.minecraft;

public class class_1560 extends class_1309 {
    public class_1560(class_1299<? extends class_1560> type, class_1937 level) { super(type, level); }
}
