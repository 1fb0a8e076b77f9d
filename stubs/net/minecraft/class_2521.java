// Stand-in for Minecraft 1.21.4: two blocks tall plant.
package net.minecraft;

public class class_2521 extends class_2248 {
    public static final class_2754<class_2756> field_10929 = class_2741.field_12533;

    public class_2521(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_10929, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10929);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_1937 level = context.method_8045();
        return pos.method_10264() < level.method_31600() - 1 && level.method_8320(pos.method_10084()).method_26166(context) ? super.method_9605(context) : null;
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        class_2338 above = pos.method_10084();
        // Minecraft builds the upper half from the default state, not the placed one.
        class_2680 upper = state.method_11657(field_10929, class_2756.field_12609);
        if (upper.method_28498(class_2741.field_12508))
            upper = upper.method_11657(class_2741.field_12508, level.method_8316(above).method_15772() == class_3612.field_15910);
        level.method_8652(above, upper, 3);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // The lower half always survives here; Minecraft's also needs suitable ground beneath, as
        // other bushes do.
        if (state.method_11654(field_10929) == class_2756.field_12607) return true;
        class_2680 below = level.method_8320(pos.method_10074());
        return below.method_27852(this) && below.method_11654(field_10929) == class_2756.field_12607;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        class_2756 half = state.method_11654(field_10929);
        boolean lower = half == class_2756.field_12607;
        if (direction.method_10166() == class_2350.class_2351.field_11052 && lower == (direction == class_2350.field_11036)
                && !(neighborState.method_27852(this) && neighborState.method_11654(field_10929) != half))
            return class_2246.field_10124.method_9564();
        if (lower && direction == class_2350.field_11033 && !state.method_26184(level, pos)) return class_2246.field_10124.method_9564();
        return state;
    }
}
