// Stand-in for Minecraft 1.21.4: dispenser block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 extends class_2248 implements class_2343 {
    public static final class_2754<class_2350> field_10918 = class_2754.method_11850("facing", class_2350.class);
    public static final class_2746 field_10920 = class_2746.method_11825("triggered");
    private static final Map<class_1792, class_2357> field_10919 = new HashMap<>();
    private static final class_2357 field_52396 = new class_2347();

    public class_2315(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_10918, class_2350.field_11043).method_11657(field_10920, false));
    }

    public static void method_10009(class_1792 item, class_2357 behavior) {
        field_10919.put(item, behavior);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10918, field_10920);
    }

    /**
     * The placed dispenser faces away from the player's horizontal facing only, so it never points
     * up or down, unlike the game, which uses the full look direction.
     */
    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(field_10918, context.method_8042().method_10153());
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2601(pos, state); }

    protected class_2357 method_10011(class_1937 level, class_1799 stack) {
        class_2357 behavior = field_10919.get(stack.method_7909());
        return behavior != null ? behavior : field_52396;
    }

    /**
     * When no slot is chosen this returns silently, whereas the game plays its failed-dispense
     * click.
     */
    protected void method_10012(class_3218 level, class_2680 state, class_2338 pos) {
        if (!(level.method_8321(pos) instanceof class_2601 dispenser)) return;
        int slot = dispenser.method_11076(level.method_8409());
        if (slot < 0) return;
        class_1799 stack = dispenser.method_5438(slot);
        class_2357 behavior = this.method_10011(level, stack);
        if (behavior != null) dispenser.method_5447(slot, behavior.method_10134(new class_2342(level, pos, state, dispenser), stack));
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 neighborBlock, class_9904 orientation, boolean movedByPiston) {
        boolean powered = level.method_49804(pos) > 0 || level.method_49804(pos.method_10084()) > 0;
        boolean triggered = state.method_11654(field_10920);
        if (powered && !triggered) {
            level.method_64310(pos, this, 4);
            level.method_8652(pos, state.method_11657(field_10920, true), 2);
        } else if (!powered && triggered) {
            level.method_8652(pos, state.method_11657(field_10920, false), 2);
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        this.method_10012(level, state, pos);
    }
}
