// Stand-in for Minecraft 1.21.4: glow squid.
package net.minecraft;

public class class_5776 extends class_1477 {
    public class_5776(class_1299<? extends class_5776> type, class_1937 level) { super(type, level); }
}
