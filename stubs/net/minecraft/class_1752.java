// Stand-in for Minecraft 1.21.4: bone meal.
package net.minecraft;

public class class_1752 extends class_1792 {
    public class_1752(class_1792.class_1793 properties) { super(properties); }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = level.method_8320(pos);
        // Only fertilisable blocks grow here; Minecraft also grows seagrass and coral on water.
        if (!(state.method_26204() instanceof class_2256 b) || !b.method_9651(level, pos, state)) return class_1269.field_5811;
        if (level instanceof class_3218 server) {
            if (b.method_9650(level, level.field_9229, pos, state)) b.method_9652(server, level.field_9229, pos, state);
            context.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
