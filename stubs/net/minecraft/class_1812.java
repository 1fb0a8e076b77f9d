// Stand-in for Minecraft 1.21.4: potion item.
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(class_1792.class_1793 properties) {
        super(properties);
    }
}
