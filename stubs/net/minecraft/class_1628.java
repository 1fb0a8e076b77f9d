// Stand-in for Minecraft 1.21.4: spider.
package net.minecraft;

public class class_1628 extends class_1309 {
    public class_1628(class_1299<? extends class_1628> type, class_1937 level) { super(type, level); }
}
