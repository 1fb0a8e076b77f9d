// Stand-in for Minecraft 1.21.4: bars and panes.
package net.minecraft;

public class class_2389 extends class_2248 implements class_3737 {
    private static final class_2350[] SIDES = {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};
    private static final class_2746 WATERLOGGED = class_2741.field_12508;

    public class_2389(class_4970.class_2251 settings) {
        super(settings);
        class_2680 state = this.field_10647.method_11664().method_11657(WATERLOGGED, false);
        for (class_2350 side : SIDES) state = state.method_11657(class_2429.field_11329.get(side), false);
        this.method_9590(state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        for (class_2350 side : SIDES) builder.method_11667(class_2429.field_11329.get(side));
        builder.method_11667(WATERLOGGED);
    }

    /**
     * Walls never attach here, and any block with a full side does, whereas the game also joins
     * panes to walls and refuses some full-sided blocks.
     */
    private boolean attaches(class_2680 other, class_1922 level, class_2338 pos, class_2350 towards) {
        return other.method_26204() instanceof class_2389 || other.method_26206(level, pos, towards.method_10153());
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = this.method_9564().method_11657(WATERLOGGED, level.method_8316(pos).method_15772() == class_3612.field_15910);
        for (class_2350 side : SIDES) {
            class_2338 n = pos.method_10093(side);
            state = state.method_11657(class_2429.field_11329.get(side), attaches(level.method_8320(n), level, n, side));
        }
        return state;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        if (state.method_11654(WATERLOGGED)) ticks.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        if (direction.method_10166().method_10179())
            return state.method_11657(class_2429.field_11329.get(direction), attaches(neighborState, level, neighborPos, direction));
        return state;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        class_265 shape = class_2248.method_9541(7, 0, 7, 9, 16, 9);
        if (state.method_11654(class_2429.field_11329.get(class_2350.field_11043))) shape = class_259.method_1084(shape, class_2248.method_9541(7, 0, 0, 9, 16, 9));
        if (state.method_11654(class_2429.field_11329.get(class_2350.field_11035))) shape = class_259.method_1084(shape, class_2248.method_9541(7, 0, 7, 9, 16, 16));
        if (state.method_11654(class_2429.field_11329.get(class_2350.field_11039))) shape = class_259.method_1084(shape, class_2248.method_9541(0, 0, 7, 9, 16, 9));
        if (state.method_11654(class_2429.field_11329.get(class_2350.field_11034))) shape = class_259.method_1084(shape, class_2248.method_9541(7, 0, 7, 16, 16, 9));
        return shape;
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }
}
