// Stand-in for Minecraft 1.21.4: hanging sign block entity.
package net.minecraft;

public class class_7717 extends class_2586 {
    public class_7717(class_2338 pos, class_2680 state) {
        super(class_2591.field_40330, pos, state);
    }

    public class_2596<?> method_38249() { return super.method_38235(); }
}
