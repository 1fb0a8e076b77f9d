// Stand-in for Minecraft 1.21.4: stray.
package net.minecraft;

public class class_1627 extends class_1309 {
    public class_1627(class_1299<? extends class_1627> type, class_1937 level) { super(type, level); }
}
