// Stand-in for Minecraft 1.21.4: server player's game mode, using an item on a block.
package net.minecraft;

public class class_3225 {
    /**
     * Skips Minecraft's spectator, sneaking and item cooldown checks.
     */
    public class_1269 method_14262(class_3222 player, class_1937 level, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2338 pos = hit.method_17777();
        class_2680 state = level.method_8320(pos);
        class_1269 r = state.method_26204().method_55765(stack, state, level, pos, player, hand, hit);
        if (r == class_1269.field_52423 && hand == class_1268.field_5808) r = state.method_26204().method_55766(state, level, pos, player, hit);
        if (r.method_23665()) return r;
        return stack.method_7960() ? class_1269.field_5811 : stack.method_7909().method_7884(new class_1838(player, hand, hit));
    }
}
