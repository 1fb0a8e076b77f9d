// Stand-in for Minecraft 1.21.4: bogged.
package net.minecraft;

public class class_9254 extends class_1309 {
    public class_9254(class_1299<? extends class_9254> type, class_1937 level) { super(type, level); }
}
