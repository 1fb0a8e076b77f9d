// Stand-in for Minecraft 1.21.4: chiseled bookshelf block entity.
package net.minecraft;

public class class_7716 extends class_2586 {
    public class_7716(class_2338 pos, class_2680 state) {
        super(class_2591.field_40329, pos, state);
    }
}
