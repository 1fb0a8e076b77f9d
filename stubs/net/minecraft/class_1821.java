// Stand-in for Minecraft 1.21.4: shovel item.
package net.minecraft;

public class class_1821 extends class_1792 {
    public class_1821(class_1792.class_1793 properties) {
        super(properties);
    }
}
